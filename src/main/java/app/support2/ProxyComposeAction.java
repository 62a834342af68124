/*
 * Captures the arguments for DiagnosticStrings.render and replays them when invoked with a
 * composer, passing p0.d_2.c0(1) as the final argument.
 */
package app.support2;

import work.state.DiagnosticStrings;
import app.series.SpecialsViewModel;

import kotlin.Unit;

public final class ProxyComposeAction implements ee.e_2 {
    public final int variant;
    public final int id;
    public final ee.a_2 action;
    public final ee.c_2 callback;
    public final b1.q_2 modifier;
    public final SpecialsViewModel state;

    public ProxyComposeAction(int id, ee.a_2 action, ee.c_2 callback, b1.q_2 modifier, SpecialsViewModel state, int changed, int variant) {
        this.variant = variant;
        this.id = id;
        this.action = action;
        this.callback = callback;
        this.modifier = modifier;
        this.state = state;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        p0.q_2 composer;
        // Both arms make the same call, so every variant value renders identically.
        switch (this.variant) {
            case 0:
                // flagsArg must be a non-null Integer: the cast and the getClass() call throw
                // otherwise, and its value is not used.
                composer = (p0.q_2) composerArg;
                ((Integer) flagsArg).getClass();
                DiagnosticStrings.render(this.id, this.action, this.callback, this.modifier, this.state, composer, p0.d_2.c0(1));
                break;
            default:
                composer = (p0.q_2) composerArg;
                ((Integer) flagsArg).getClass();
                DiagnosticStrings.render(this.id, this.action, this.callback, this.modifier, this.state, composer, p0.d_2.c0(1));
                break;
        }
        return Unit.INSTANCE;
    }
}
