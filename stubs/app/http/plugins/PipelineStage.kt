// Stand-ins for Ktor's pipeline execution under invented names in app.http.plugins (the lowered
// continuations there resume them): PipelineStage (a running pipeline's context: process(subject)
// = proceed, or proceedWith a new subject), PluginPipeline (a pipeline and its interceptor parts:
// processParts runs each part on the subject in order, processRequest executes the Ktor pipeline
// on a context and subject), ResponseHolder (Ktor's HttpResponseData, held).
package app.http.plugins

import io.ktor.util.pipeline.Pipeline
import io.ktor.util.pipeline.PipelineContext

class PipelineStage(@JvmField val context: PipelineContext<Any, Any>) {
    suspend fun process(subject: Any?): Any = if (subject == null) context.proceed() else context.proceedWith(subject)
}

class PluginPipeline(@JvmField val pipeline: Pipeline<Any, Any>, @JvmField val parts: List<pipeline.PipelinePart>) {
    companion object {
        @JvmStatic
        suspend fun processParts(owner: PluginPipeline, subject: Any?): Any? {
            var current = subject
            for (part in owner.parts) current = part.run(current)
            return current
        }

        @JvmStatic
        suspend fun processRequest(owner: PluginPipeline, context: Any?, subject: Any?): Any =
            owner.pipeline.execute(context!!, subject!!)
    }
}

class ResponseHolder(@JvmField val data: io.ktor.client.request.HttpResponseData)
