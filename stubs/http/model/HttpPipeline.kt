// Stand-ins for Ktor client internals under invented names in http.model: HttpPipeline (one of the
// client's pipelines, R8-merged, by kind: 0 request, 1 response, 2 send, 3 receive; a real Ktor
// Pipeline with that pipeline's phases), HasBody (what holds such a pipeline: getBody) and
// Transformations (a plugin's registered body transformations: content type to transformer).
package http.model

import io.ktor.client.statement.HttpReceivePipeline
import io.ktor.client.request.HttpRequestPipeline
import io.ktor.client.request.HttpSendPipeline
import io.ktor.client.statement.HttpResponsePipeline
import io.ktor.util.pipeline.Pipeline
import io.ktor.util.pipeline.PipelinePhase

class HttpPipeline(@JvmField val kind: Int) : Pipeline<Any, Any>(*phasesOf(kind)) {
    companion object {
        private fun phasesOf(kind: Int): Array<PipelinePhase> = when (kind) {
            0 -> arrayOf(HttpRequestPipeline.Before, HttpRequestPipeline.State, HttpRequestPipeline.Transform, HttpRequestPipeline.Render, HttpRequestPipeline.Send)
            1 -> arrayOf(HttpResponsePipeline.Receive, HttpResponsePipeline.Parse, HttpResponsePipeline.Transform, HttpResponsePipeline.State, HttpResponsePipeline.After)
            2 -> arrayOf(HttpSendPipeline.Before, HttpSendPipeline.State, HttpSendPipeline.Monitoring, HttpSendPipeline.Engine, HttpSendPipeline.Receive)
            else -> arrayOf(HttpReceivePipeline.Before, HttpReceivePipeline.State, HttpReceivePipeline.After)
        }
    }
}

interface HasBody {
    fun getBody(): HttpPipeline
}

class Transformations {
    private val byType = LinkedHashMap<io.ktor.http.ContentType, suspend (Any) -> Any>()

    fun register(type: io.ktor.http.ContentType, transformer: suspend (Any) -> Any) { byType[type] = transformer }

    /** The transformer registered for the first type that [type] matches, or null. */
    fun forType(type: io.ktor.http.ContentType): (suspend (Any) -> Any)? = byType.entries.firstOrNull { type.match(it.key) }?.value
}
