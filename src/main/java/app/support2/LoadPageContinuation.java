/*
 * Continuation frame for RegistrationScreensKt.resolveSessionError. invokeSuspend stores the
 * result, sets the sign bit of resumeLabel and re-enters that function with null arguments and
 * this frame.
 */
package app.support2;

public final class LoadPageContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int resumeLabel;
    public Object resultValue;

    public LoadPageContinuation(kotlin.coroutines.Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.resultValue = result;
        this.resumeLabel |= Integer.MIN_VALUE;
        return RegistrationScreensKt.resolveSessionError(null, null, this);
    }
}
