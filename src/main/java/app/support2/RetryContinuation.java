/*
 * Continuation object that holds the saved context, four state holders, the result and the step
 * label for loadAnonymousSupportMessages across a suspension.
 */
package app.support2;

import android.content.Context;
import p0.v0_2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RetryContinuation extends ContinuationImpl {
    public Object result;
    public v0_2 state1;
    public v0_2 state2;
    public v0_2 state3;
    public int label;
    public Context context;
    public v0_2 state4;

    public RetryContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // This sets the sign bit of label while keeping its lower bits. It then re-enters the
        // loader with null arguments and this continuation.
        this.label |= Integer.MIN_VALUE;
        return RegistrationScreensKt.loadAnonymousSupportMessages(null, null, null, null, null, this);
    }
}
