/*
 * Turns a stored boolean into a call on a one-argument listener, and field chooses the rule: mode
 * 0 passes the inverse of sign, mode 1 passes false only when sign is true, and any other mode
 * passes true only when sign is false.
 */
package app.support2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class BoolNotifier implements Function0 {
    public final int field;
    public final boolean sign;
    public final Function1 listener;

    public BoolNotifier(int field, Function1 function1, boolean bl) {
        this.field = field;
        this.sign = bl;
        this.listener = function1;
    }

    @Override
    public final Object invoke() {
        switch (this.field) {
            case 0: {
                this.listener.invoke((Object)(this.sign == false));
                return Unit.INSTANCE;
            }
            case 1: {
                if (this.sign) {
                    this.listener.invoke((Object)Boolean.FALSE);
                }
                return Unit.INSTANCE;
            }
        }
        if (this.sign != false) return Unit.INSTANCE;
        this.listener.invoke((Object)Boolean.TRUE);
        return Unit.INSTANCE;
    }

    /**
     * Fixes the mode at 0, so sign true makes invoke call listener(false).
     */
    public BoolNotifier(boolean bl, Function1 function1) {
        this.field = 0;
        this.listener = function1;
        this.sign = bl;
    }
}
