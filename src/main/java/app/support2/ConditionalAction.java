/*
 * A no-argument action that runs the wrapped action depending on a stored boolean and a mode.
 * Modes 0 and 1 run it only when condition is true. Every other mode, including negative or
 * unknown values, runs it only when condition is false. The wrapped action's own result is
 * dropped, and Unit is always returned.
 */
package app.support2;

import kotlin.Unit;

public final class ConditionalAction implements ee.a_2 {
    public final int mode;
    public final boolean condition;
    public final ee.a_2 action;

    public ConditionalAction(boolean condition, int mode, ee.a_2 action) {
        this.mode = mode;
        this.condition = condition;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                if (this.condition) {
                    this.action.invoke();
                }
                return Unit.INSTANCE;
            case 1:
                if (this.condition) {
                    this.action.invoke();
                }
                return Unit.INSTANCE;
            case 2:
                if (!this.condition) {
                    this.action.invoke();
                }
                return Unit.INSTANCE;
            case 3:
                if (!this.condition) {
                    this.action.invoke();
                }
                return Unit.INSTANCE;
            default:
                if (!this.condition) {
                    this.action.invoke();
                }
                return Unit.INSTANCE;
        }
    }
}
