/*
 * Zero-argument callback that starts a SupportThreadsLoader through pe.b0_2.v on the stored scope.
 * It gives the loader the two MutableState holders and the Context it was built with.
 */
package app.support2;

import android.content.Context;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import p0.MutableState;

public final class ContextActionLambda implements Function0 {
    public final int caseIndex;
    public final ue.e_2 scope;
    public final MutableState inputState;
    public final MutableState threadsState;
    public final Context appContext;

    public ContextActionLambda(int caseIndex, Context appContext, MutableState inputState, MutableState threadsState, ue.e_2 scope) {
        this.caseIndex = caseIndex;
        this.scope = scope;
        this.inputState = inputState;
        this.threadsState = threadsState;
        this.appContext = appContext;
    }

    @Override
    public final Object invoke() {
        // The cases differ only in the last SupportThreadsLoader argument: 2 for caseIndex 0 and 3
        // for any other value. Each invoke creates a new loader, so repeated calls start separate
        // ones.
        switch(this.caseIndex) {
            case 0: {
                pe.b0_2.v(this.scope, null, null, new SupportThreadsLoader(this.inputState, this.threadsState, this.appContext, null, 2), 3);
                return Unit.INSTANCE;
            }
            default: {
                pe.b0_2.v(this.scope, null, null, new SupportThreadsLoader(this.inputState, this.threadsState, this.appContext, null, 3), 3);
                return Unit.INSTANCE;
            }
        }
    }
}
