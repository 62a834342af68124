// Stand-in for the R8 suspend lambda t.p1_2 (scope, onPress, onTap, press scope, continuation) of
// Compose foundation's tap detection: one gesture's handling. No built screen runs it.
package t

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class p1_2(
    private val scope: CoroutineScope, private val onPress: suspend (Any?, Any?) -> Unit, private val onTap: (Any?) -> Unit,
    private val pressScope: q0_2, private val continuation: Continuation<*>?,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(pointerScope: Any?) = throw IllegalStateException("t.p1_2 is not run by the built files")
}
