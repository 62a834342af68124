/*
 * Continuation for the suspending PluginPipeline.processParts. Between suspensions it holds a
 * pipeline part and an iterator. When it is resumed, it stores the result, sets the sign bit of
 * label and calls processParts again with itself.
 */
package app.http.plugins;

import java.util.Iterator;

import pipeline.PipelinePart;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PipelineIteratorContinuation extends ContinuationImpl {
    public PipelinePart L$0;
    public Iterator L$1;
    public Object result;
    public int label;
    public final PluginPipeline this$0;

    public PipelineIteratorContinuation(PluginPipeline pluginPipeline, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = pluginPipeline;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        // The pipeline is passed as this$0 and the other argument as null, so the resumed call
        // works from the state held in this continuation.
        return PluginPipeline.processParts(this.this$0, null, this);
    }
}
