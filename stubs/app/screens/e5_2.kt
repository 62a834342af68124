// Stand-in for a bottom sheet's launched block under its R8 name app.screens.e5_2 (a suspend
// CoroutineScope.() -> Unit as lowered code builds it): kind 3 hides the sheet, kind 4 expands it.
package app.screens

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
class e5_2(private val state: k7_2, continuation: Continuation<*>?, private val kind: Int) :
    (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val block: suspend () -> Unit = {
            when (kind) {
                3 -> state.real.hide()
                4 -> state.real.expand()
                else -> throw IllegalStateException("e5_2 kind $kind")
            }
        }
        return block.startCoroutineUninterceptedOrReturn(continuation)
    }
}
