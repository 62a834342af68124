// Stand-in for the R8 suspend-lambda group se.p0_2 (started, continuation) of kotlinx.coroutines'
// sharing, a transform of te.j_2. Not run by the files built yet.
package se

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

class p0_2(private val started: Any?, private val continuation: Continuation<*>?) :
    Function3<FlowCollector<Any?>, Any?, Continuation<Unit>, Any?> {
    override fun invoke(collector: FlowCollector<Any?>, value: Any?, completion: Continuation<Unit>): Any? =
        throw IllegalStateException("se.p0_2")
}
