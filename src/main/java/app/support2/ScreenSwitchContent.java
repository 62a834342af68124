/*
 * Composable slot that draws DiagnosticStrings.UpdateDialog from a flag, an UpdateGateState and
 * the later and update callbacks.
 */
package app.support2;

import kotlin.jvm.functions.Function0;
import ee.Function2;
import kotlin.Unit;
import p0.q_2;
import app.update.UpdateGateState;
import work.state.DiagnosticStrings;

public final class ScreenSwitchContent implements Function2 {
    public final int kind;
    public final boolean key;
    public final Function0 onLater;
    public final Function0 onUpdate;
    public final UpdateGateState value;

    public ScreenSwitchContent(boolean key, UpdateGateState value, Function0 onLater, Function0 onUpdate, int i, int kind) {
        this.kind = kind;
        this.key = key;
        this.value = value;
        this.onLater = onLater;
        this.onUpdate = onUpdate;
    }

    @Override // ee.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Kind 0 and every other kind draw the same dialog with the same arguments and
        // p0.d_2.c0(1), so the value of kind does not change the output.
        switch (this.kind) {
            case 0:
                ((Number) obj2).intValue();
                // onLater comes before onUpdate. Both are Function0, so swapping them compiles and
                // reverses the two actions.
                DiagnosticStrings.UpdateDialog(this.key, this.value, this.onLater, this.onUpdate, (q_2) obj, p0.d_2.c0(1));
                break;
            default:
                ((Number) obj2).intValue();
                DiagnosticStrings.UpdateDialog(this.key, this.value, this.onLater, this.onUpdate, (q_2) obj, p0.d_2.c0(1));
                break;
        }
        return Unit.INSTANCE;
    }
}
