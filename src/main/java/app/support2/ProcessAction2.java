/*
 * Delays a composable call on a DownloadItem and four Function0 callbacks until it is invoked with
 * a Composer. Mode 0 renders AppUiHelpers.TransferStatusDialog with flags from the constant 1, and
 * any other mode renders ItemPreviewSheet with flags from 49. The Integer argument is only
 * type-checked.
 */
package app.support2;

import app.ui2.AppUiHelpers;
import app.download2.DownloadItem;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import runtime.Composer;
import runtime.Updater;

public final class ProcessAction2 implements Function2 {
    public final int mode;
    public final Function0 onThird;
    public final DownloadItem repo;
    public final Function0 onSecond;
    public final Function0 onFourth;
    public final Function0 onFirst;

    /**
     * The last parameter is the mode. The four callbacks become onFirst to onFourth in order and
     * reach both targets in that same order, so reordering them here changes what each target
     * receives in each position.
     */
    public ProcessAction2(DownloadItem item, Function0 function0, Function0 function02, Function0 function03, Function0 function04, int n5, int n6) {
        this.mode = n6;
        this.repo = item;
        this.onFirst = function0;
        this.onSecond = function02;
        this.onThird = function03;
        this.onFourth = function04;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        switch (this.mode) {
            case 0: {
                Composer composer = (Composer)object;
                ((Integer)object2).getClass();
                int n7 = Updater.updateChangedFlags(1);
                AppUiHelpers.TransferStatusDialog(this.repo, this.onFirst, this.onSecond, this.onThird, this.onFourth, composer, n7);
                break;
            }
            default: {
                Composer composer = (Composer)object;
                ((Integer)object2).getClass();
                int n7 = Updater.updateChangedFlags(49);
                AppUiHelpers.ItemPreviewSheet(this.repo, this.onFirst, this.onSecond, this.onThird, this.onFourth, composer, n7);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
