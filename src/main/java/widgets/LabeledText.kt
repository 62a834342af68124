package widgets

import app.diagnostics.DiagnosticViews
import com.dorletia.madaflixapp.data.DownloadDiagnosticReport

/**
 * The name ReportDispatch2 (the restart lambda of a download diagnostic's card) calls the card by:
 * showReport is the device page's diagnostic, DiagnosticViews.diagnosticText (the first commit's
 * DownloadDiagnosticContent in its surface).
 */
object LabeledText {
    @JvmStatic
    fun showReport(report: DownloadDiagnosticReport?, composer: Any?, changed: Int) =
        DiagnosticViews.diagnosticText(report, composer, changed)

    /** Sets a boolean state (ClickHandler cases 1-4 clear their flag before acting). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun setBoolValue(state: androidx.compose.runtime.MutableState<*>, value: Boolean) {
        (state as androidx.compose.runtime.MutableState<Any?>).value = value
    }
}
