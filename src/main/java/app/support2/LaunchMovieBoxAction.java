/*
 * Wraps stateA in a StateUpdateAction whose code depends on the stored mode. It hands that action,
 * the scope, stateB and the ScreenConfig to app.support LabeledText.update.
 */
package app.support2;

import com.dorletia.madaflixapp.moviebox.StateUpdateAction;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import material.ScreenConfig;
import androidx.compose.runtime.MutableState;
import scopes.ContextScope;
import app.support.LabeledText;

public final class LaunchMovieBoxAction implements Function0 {
    /**
     * Despite its name, this is an int mode: 0 gives code 20, 1 gives 21, and any other value, for
     * example 2, gives 17.
     */
    public final int callback;
    public final ScreenConfig sign;
    public final ContextScope delegate;
    public final MutableState stateA;
    public final MutableState stateB;

    /**
     * The two states are the first and third parameters. The first becomes stateA, which goes into
     * the action; the second becomes stateB, which goes straight to update.
     */
    public LaunchMovieBoxAction(MutableState mutableState, ContextScope contextScope, MutableState mutableState2, ScreenConfig screenConfig, int n5) {
        this.callback = n5;
        this.stateA = mutableState;
        this.delegate = contextScope;
        this.stateB = mutableState2;
        this.sign = screenConfig;
    }

    @Override
    public final Object invoke() {
        StateUpdateAction stateUpdateAction;
        switch (this.callback) {
            case 0: {
                stateUpdateAction = new StateUpdateAction(20, this.stateA);
                LabeledText.update(this.delegate, this.stateB, this.sign, stateUpdateAction);
                break;
            }
            case 1: {
                stateUpdateAction = new StateUpdateAction(21, this.stateA);
                LabeledText.update(this.delegate, this.stateB, this.sign, stateUpdateAction);
                break;
            }
            default: {
                stateUpdateAction = new StateUpdateAction(17, this.stateA);
                LabeledText.update(this.delegate, this.stateB, this.sign, stateUpdateAction);
            }
        }
        return Unit.INSTANCE;
    }
}
