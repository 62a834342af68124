/*
 * Continuation object for LabeledText.B. invokeSuspend stores the resumed result, sets the top bit
 * of label and calls LabeledText.B with six null arguments and this object.
 */
package app.support2;

import app.support.LabeledText;
import p0.MutableState;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ViewModelContinuation extends ContinuationImpl {
    public MutableState stateA;
    public Function1 onSelect;
    public MutableState stateB;
    public MutableState stateC;
    public MutableState stateD;
    public MutableState stateE;
    public Object result;
    public int label;

    public ViewModelContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR keeps label's lower bits. Unlike LoginFlowContinuation, the bit goes into label
        // itself rather than into a separate field.
        this.label |= 0x80000000;
        return LabeledText.B(null, null, null, null, null, null, this);
    }
}
