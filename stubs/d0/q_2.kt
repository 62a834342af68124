// Stand-in for the R8 suspend-lambda group d0.q_2 (four captured values, continuation, kind) of
// Compose foundation, launched as a coroutine body. No kind is launched by the files built yet.
package d0

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class q_2(
    private val first: Any?, private val second: Any?, private val third: Any?, private val fourth: Any?,
    private val continuation: Continuation<*>?, private val kind: Int,
) : Function2<CoroutineScope, Continuation<Any?>, Any?> {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Any?>): Any? =
        throw IllegalStateException("d0.q_2 kind $kind")
}
