package app.support2;

import callbacks.Action;
import kotlin.Unit;
import runtime.MutableValue;

/**
 * Clears state to null only while flag is false, leaving it as it is when flag is true. All three
 * kinds behave the same.
 */
public final class ClearStateAction implements Action {
    public final int kind;
    public final MutableValue flag;
    public final MutableValue state;

    public ClearStateAction(int kind, MutableValue flag, MutableValue state) {
        this.kind = kind;
        this.flag = flag;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                // flag must hold a non-null Boolean, or unboxing throws. Because of this check, a
                // call made while the flag is true does nothing.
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
