/*
 * Keeps the state of a suspended widgets LabeledText.fetch call between suspensions. When it
 * resumes, it saves the incoming result, sets the sign bit of label and calls fetch again with
 * null arguments, so the fields here carry the data.
 */
package app.support2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;
import widgets.LabeledText;

public final class FetchSuspendState extends ContinuationImpl {
    public MutableState stateA;
    public Function1 callback;
    public MutableState stateB;
    public MutableState stateC;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return LabeledText.fetch(null, null, null, null, this);
    }

    public FetchSuspendState(Continuation continuation) {
        super(continuation);
    }
}
