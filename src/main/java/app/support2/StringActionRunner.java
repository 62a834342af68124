/*
 * Binds a string to a one-argument callback so it can run as a no-argument action: invoking it
 * calls action with argument and returns Unit.
 */
package app.support2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class StringActionRunner implements Function0 {
    public final int kind;
    public final Function1 action;
    public final String argument;

    public StringActionRunner(int kind, String argument, Function1 action) {
        this.kind = kind;
        this.action = action;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        // Both branches make the same call, so kind does not affect the result.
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
