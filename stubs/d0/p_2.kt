// Stand-in for the R8 lambda group d0.p_2 (four captured values, kind) of Compose foundation, used
// as a flow collector. No kind is collected into by the files built yet.
package d0

import kotlinx.coroutines.flow.FlowCollector

class p_2(
    private val first: Any?, private val second: Any?, private val third: Any?, private val fourth: Any?,
    private val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = throw IllegalStateException("d0.p_2 kind $kind")
}
