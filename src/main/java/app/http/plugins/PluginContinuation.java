package app.http.plugins;


import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PluginContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final PluginPipeline this$0;

    public PluginContinuation(PluginPipeline pluginPipeline, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = pluginPipeline;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Sets the sign bit to mark a resumption. The result of processRequest is returned
        // as is.
        this.label |= Integer.MIN_VALUE;
        return PluginPipeline.processRequest(this.this$0, null, null, this);
    }
}
