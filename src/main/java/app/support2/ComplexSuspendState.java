/*
 * Holds the locals and progress of a suspended app.support LabeledText.fetchAll call so that the
 * call can carry on where it stopped. invokeSuspend stores the resumed result, sets the sign bit
 * of step, and calls fetchAll again. Every other argument in that call is null or false, so only
 * this object carries data.
 */
package app.support2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;
import app.support.LabeledText;

public final class ComplexSuspendState extends ContinuationImpl {
    public MutableState stateA;
    public String label;
    public boolean enabled;
    public Object result;
    public int step;
    public Function1 callback;
    public MutableState stateV;
    public MutableState stateW;
    public Function1 callbackX;
    public MutableState stateY;
    public MutableState stateZ;

    public ComplexSuspendState(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.step |= Integer.MIN_VALUE;
        return LabeledText.fetchAll(null, false, null, false, null, null, null, null, null, null, null, null, null, null, null, null, null, null, this);
    }
}
