// Stand-in for kotlinx.coroutines' transformLatest flow under its R8 name te.j_2 (transform, flow,
// context, capacity, overflow): the real transformLatest, flowOn and buffer. An oc.b_2 transform runs
// its action for each latest value (collectLatest).
package te

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.transformLatest

@OptIn(ExperimentalCoroutinesApi::class)
class j_2(transform: Any?, flow: Flow<Any?>, context: CoroutineContext, capacity: Int, overflow: BufferOverflow) : Flow<Any?> {
    @Suppress("UNCHECKED_CAST")
    private val real: Flow<Any?> = flow.transformLatest<Any?, Any?> { value ->
        if (transform is oc.b_2<*>) (transform.block as suspend (Any?) -> Unit)(value)
        else (transform as suspend FlowCollector<Any?>.(Any?) -> Unit)(this, value)
    }.flowOn(context).buffer(capacity, overflow)

    override suspend fun collect(collector: FlowCollector<Any?>) = real.collect(collector)
}
