// Stand-in for one interceptor of a Ktor pipeline phase under the invented name
// pipeline.PipelinePart: its phase and the block it runs on a subject (giving the next subject).
package pipeline

class PipelinePart(@JvmField val phase: io.ktor.util.pipeline.PipelinePhase, private val block: suspend (Any?) -> Any?) {
    suspend fun run(subject: Any?): Any? = block(subject)
}
