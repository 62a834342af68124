/*
 * Shared stateless action whose invoke() does nothing and returns Unit; INSTANCE is the one reused
 * object.
 */
package app.support2;

import kotlin.Unit;

public final class NoOpAction implements ee.a_2 {
    public static final NoOpAction INSTANCE = new NoOpAction();

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
