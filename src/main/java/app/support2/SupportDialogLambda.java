/*
 * Composes one of three calls with the Composer it receives, chosen by mode. Mode 0 calls
 * ChatIcons.drawToggle, mode 1 calls ActionStrings.showDialog, and any other mode calls
 * ActionStrings.showConfirm; each receives the stored flag.
 */
package app.support2;

import androidx.compose.runtime.Composer;
import app.actions.ActionStrings;
import app.support.ChatIcons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SupportDialogLambda implements Function2 {
    public final int mode;
    public final boolean flag;

    public SupportDialogLambda(int flags, int mode, boolean flag) {
        this.mode = mode;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int mode = this.mode;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (mode) {
            case 0:
                // c0 receives a fixed 7 in this branch and a fixed 1 in the other two, so these
                // values do not depend on any constructor argument.
                ChatIcons.drawToggle(p0.d_2.c0(7), composer, this.flag);
                break;
            case 1:
                ActionStrings.showDialog(p0.d_2.c0(1), composer, this.flag);
                break;
            default:
                ActionStrings.showConfirm(p0.d_2.c0(1), composer, this.flag);
                break;
        }
        return Unit.INSTANCE;
    }
}
