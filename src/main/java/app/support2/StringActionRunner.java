package app.support2;

import callbacks.Action;
import callbacks.ValueAction;
import kotlin.Unit;

/**
 * Adapts a one-argument ValueAction into a no-argument Action by binding the string when the
 * runner is built. Every kind takes the same path, so kind has no effect on the result.
 */
public final class StringActionRunner implements Action {
    public final int kind;
    public final ValueAction action;
    public final String argument;

    public StringActionRunner(int kind, String argument, ValueAction action) {
        this.kind = kind;
        this.action = action;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                action.invoke(argument);
                return Unit.INSTANCE;
            }
            default: {
                action.invoke(argument);
                return Unit.INSTANCE;
            }
        }
    }
}
