// Stand-in for the R8 suspend lambda d0.p1_2 (interactions, press state, indication, continuation)
// of Compose foundation's clickable: the press handler (PressGestureScope, offset). No built screen
// runs it.
package d0

import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation

class p1_2(
    private val interactions: ue.e_2, private val pressState: MutableState<*>, private val indication: v.k_2,
    private val continuation: Continuation<*>?,
) : suspend (Any?, Any?) -> Unit {
    override suspend fun invoke(scope: Any?, offset: Any?) = throw IllegalStateException("d0.p1_2 is not run by the built files")
}
