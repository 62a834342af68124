/*
 * Stores the locals of a suspended ActionStrings.prepare call across suspension points, including
 * its Context, id, label and five states. Resuming records the result, sets the sign bit of step
 * and calls prepare with false and null arguments, so this object is the only source of the saved
 * values.
 */
package app.support2;

import android.content.Context;

import actions.ActionStrings;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import androidx.compose.runtime.MutableState;

public final class FlagSuspendState extends ContinuationImpl {
    public boolean flag;
    public Context context;
    public String id;
    public Object result;
    public int step;
    public String label;
    public MutableState stateA;
    public MutableState stateB;
    public MutableState stateX;
    public MutableState stateY;
    public MutableState stateZ;

    public FlagSuspendState(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.step |= Integer.MIN_VALUE;
        return ActionStrings.prepare(false, null, null, null, null, null, null, null, null, this);
    }
}
