/*
 * Each invocation builds a new SupportSyncJob from the stored state holders and callback, then
 * passes it to pe.b0_2.v with the stored scope, two nulls and 3. The mode decides which
 * SupportSyncJob constructor is used. Mode 0 passes the callback second. Mode 1 passes it fourth
 * and adds a trailing 2.
 */
package app.support2;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class LaunchSupportJob2 implements Function0 {
    /**
     * Only the constructors set this field: the first sets 0 and the second sets 1, so no other
     * value can occur.
     */
    public final int mode;
    public final ue.e_2 scope;
    public final MutableState flowA;
    public final Function1 action;
    public final MutableState flowB;
    public final MutableState flowC;

    public LaunchSupportJob2(ue.e_2 scope, MutableState flowA, Function1 action, MutableState flowB, MutableState flowC) {
        this.mode = 0;
        this.scope = scope;
        this.flowA = flowA;
        this.action = action;
        this.flowB = flowB;
        this.flowC = flowC;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                pe.b0_2.v(this.scope, null, null, new SupportSyncJob(this.flowA, this.action, this.flowB, this.flowC, null), 3);
                break;
            default:
                pe.b0_2.v(this.scope, null, null, new SupportSyncJob(this.flowA, this.flowB, this.flowC, this.action, null, 2), 3);
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * This overload differs from the first only in taking the callback last, and that ordering
     * selects mode 1.
     */
    public LaunchSupportJob2(ue.e_2 scope, MutableState flowA, MutableState flowB, MutableState flowC, Function1 action) {
        this.mode = 1;
        this.scope = scope;
        this.flowA = flowA;
        this.flowB = flowB;
        this.flowC = flowC;
        this.action = action;
    }
}
