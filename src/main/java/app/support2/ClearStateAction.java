/*
 * Clears a shared state to null when a boolean flag state is false, and leaves it alone when the
 * flag is true. The flag is read each time the callback runs, so one instance can be invoked many
 * times and always acts on the flag's current value.
 */
package app.support2;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;

public final class ClearStateAction implements Function0 {
    public final int kind;
    public final MutableState flag;
    public final MutableState state;

    public ClearStateAction(int kind, MutableState flag, MutableState state) {
        this.kind = kind;
        this.flag = flag;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // All three branches do the same thing, so kind has no effect on the outcome. The flag
        // must hold a non-null Boolean, because unboxing a null value throws a
        // NullPointerException.
        switch (kind) {
            case 0: {
                if ((!((Boolean)flag.getValue()).booleanValue())) {
                    state.setValue(null);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                if ((!((Boolean)flag.getValue()).booleanValue())) {
                    state.setValue(null);
                }
                return Unit.INSTANCE;
            }
            default: {
                if ((!((Boolean)flag.getValue()).booleanValue())) {
                    state.setValue(null);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
