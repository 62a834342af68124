// Stand-in for kotlinx.coroutines' flow statics under the R8 name se.j0_2: k(flow, collector,
// continuation) = flow.collect(collector) called with an explicit continuation (as lowered code
// calls a suspend function).
package se

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

object j0_2 {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun k(flow: Any?, collector: Any?, continuation: Continuation<*>): Any? =
        (suspend { (flow as Flow<Any?>).collect(collector as FlowCollector<Any?>) })
            .startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
}
