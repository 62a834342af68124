// Stand-in for the R8 suspend-lambda group d0.k0 (target, handler, continuation, kind) of Compose
// foundation, launched as a coroutine body. No kind is launched by the files built yet.
package d0

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class k0(private val first: Any?, private val second: Any?, private val continuation: Continuation<*>?, private val kind: Int) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope): Unit =
        throw IllegalStateException("d0.k0 kind $kind")
}
