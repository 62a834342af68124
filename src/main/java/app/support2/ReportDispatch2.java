/*
 * Renders the stored DownloadDiagnosticReport through widgets LabeledText.showReport when invoked
 * with a Composer, with flags from the constant 1.
 */
package app.support2;

import com.dorletia.madaflixapp.data.DownloadDiagnosticReport;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import runtime.Composer;
import runtime.Updater;
import widgets.LabeledText;

public final class ReportDispatch2 implements Function2 {
    public final int mode;
    public final DownloadDiagnosticReport report;

    public ReportDispatch2(DownloadDiagnosticReport downloadDiagnosticReport, int n5, int n6) {
        this.mode = n6;
        this.report = downloadDiagnosticReport;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // Both switch branches make the same call, so any mode value, 0 or otherwise, shows the
        // report the same way. The Integer argument is cast but its value is never read.
        int n5 = this.mode;
        Composer composer = (Composer)object;
        ((Integer)object2).getClass();
        switch (n5) {
            case 0: {
                int flags = Updater.updateChangedFlags(1);
                LabeledText.showReport(this.report, composer, flags);
                break;
            }
            default: {
                int flags = Updater.updateChangedFlags(1);
                LabeledText.showReport(this.report, composer, flags);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
