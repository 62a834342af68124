/*
 * Continuation object for ActionStrings.t. Its public fields give that call storage for states, a
 * token, a Context and a flag. invokeSuspend resumes by calling ActionStrings.t again with
 * placeholder arguments and with this object as the last argument.
 */
package app.support2;

import android.content.Context;
import app.actions.ActionStrings;
import p0.MutableState;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoginFlowContinuation extends ContinuationImpl {
    public MutableState stateFive;
    public MutableState stateSix;
    public MutableState stateSeven;
    public MutableState stateEight;
    public MutableState stateNine;
    public boolean flag;
    public int label;
    public Object result;
    public int resultLabel;
    public MutableState stateOne;
    public MutableState stateTwo;
    public MutableState stateThree;
    public String token;
    public Context context;
    public MutableState stateFour;

    public LoginFlowContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only resultLabel gets the top bit, and OR keeps its lower bits; label is not touched
        // here. The placeholder arguments that follow are all null or false.
        this.resultLabel |= 0x80000000;
        return ActionStrings.t(null, null, null, false, null, null, null, null, null, null, null, null, false, false, this);
    }
}
