/*
 * Builds a DelayedRefreshJob from the captured context, label and seven states and passes it with
 * scope to pe.b0_2.v. A field value of zero builds job variant 1 and any other value builds
 * variant 2; the arguments are otherwise the same.
 */
package app.support2;

import android.content.Context;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;
import scopes.ContextScope;

public final class LaunchDownloadAction implements Function0 {
    public final int field;
    public final Context context;
    public final String label;
    public final MutableState android;
    public final ContextScope scope;
    public final MutableState stateA;
    public final MutableState stateB;
    public final MutableState stateC;
    public final MutableState stateD;
    public final MutableState stateE;
    public final MutableState stateF;

    /**
     * The state stored as android comes tenth in the parameter list, after mutableState6. It is
     * still the third argument given to DelayedRefreshJob, ahead of stateA to stateF, so callers
     * pass it last even though it is forwarded early.
     */
    public LaunchDownloadAction(int field, Context context, String label, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6, MutableState android, ContextScope contextScope) {
        this.field = field;
        this.scope = contextScope;
        this.context = context;
        this.label = label;
        this.android = android;
        this.stateA = mutableState;
        this.stateB = mutableState2;
        this.stateC = mutableState3;
        this.stateD = mutableState4;
        this.stateE = mutableState5;
        this.stateF = mutableState6;
    }

    @Override
    public final Object invoke() {
        // For example, a field value of 1 or -3 takes this branch and uses variant 2; only 0 falls
        // through to variant 1.
        if (this.field != 0) {
            DelayedRefreshJob delayedRefreshJob = new DelayedRefreshJob(this.context, this.label, this.android, this.stateA, this.stateB, this.stateC, this.stateD, this.stateE, this.stateF, null, 2);
            pe.b0_2.v(this.scope, null, null, delayedRefreshJob, 3);
            return Unit.INSTANCE;
        }
        DelayedRefreshJob delayedRefreshJob = new DelayedRefreshJob(this.context, this.label, this.android, this.stateA, this.stateB, this.stateC, this.stateD, this.stateE, this.stateF, null, 1);
        pe.b0_2.v(this.scope, null, null, delayedRefreshJob, 3);
        return Unit.INSTANCE;
    }
}
