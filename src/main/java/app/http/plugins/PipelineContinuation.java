/*
 * Continuation for the suspending PipelineStage.process. When it is resumed, it stores the result
 * and calls process again with itself as the continuation.
 */
package app.http.plugins;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PipelineContinuation extends ContinuationImpl {
    public PipelineStage L$0;
    public Object result;
    public int label;
    public final PipelineStage this$0;

    public PipelineContinuation(PipelineStage pipelineStage, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = pipelineStage;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Setting the sign bit of label follows the Kotlin coroutine convention: it lets the
        // called method tell a resumption apart from a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.process(null, this);
    }
}
