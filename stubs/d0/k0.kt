// Stand-in for the R8 suspend-lambda group d0.k0 (target, handler, continuation, kind) of Compose
// foundation, launched as a coroutine body. No kind is launched by the files built yet.
package d0

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class k0(private val first: Any?, private val second: Any?, private val continuation: Continuation<*>?, private val kind: Int) :
    Function2<CoroutineScope, Continuation<Unit>, Any?> {

    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        throw IllegalStateException("d0.k0 kind $kind")
}
