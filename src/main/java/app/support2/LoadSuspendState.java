/*
 * Carries the saved locals of a suspended ActionStrings.load call, such as its Context, id, label
 * and six states. invokeSuspend records the resumed result, sets the sign bit of step and calls
 * load again with every other argument null, so load reads its progress from these fields.
 */
package app.support2;

import android.content.Context;

import actions.ActionStrings;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import androidx.compose.runtime.MutableState;

public final class LoadSuspendState extends ContinuationImpl {
    public MutableState stateE;
    public MutableState stateF;
    public String label;
    public Object result;
    public int step;
    public Context context;
    public String id;
    public MutableState stateA;
    public MutableState stateB;
    public MutableState stateC;
    public MutableState stateD;

    public LoadSuspendState(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.step |= Integer.MIN_VALUE;
        return ActionStrings.load(null, null, null, null, null, null, null, null, null, null, null, null, null, this);
    }
}
