package t8

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

// The session-keyed screen _Coroutine case 5 restarts, as R8 left its names: when the session key
// [j_2.d] changes, its state [j_2.c] goes back to the first state (g_2) and the load (i_2) runs again.

/** The screen's view model: [d] the session key its state belongs to, [c] its state. */
open class j_2 : ViewModel() {
    @JvmField var d: String? = null
    @JvmField val c = se.t0_2(MutableStateFlow<Any?>(g_2(508)))
}

/** The screen's state; [mask] the fields left at their first values (a fresh, loading state). */
class g_2(@JvmField val mask: Int)

/** The screen's load, forced or not: nothing names what it loads, so its first state stays. */
@Suppress("UNUSED_PARAMETER")
class i_2(viewModel: j_2, force: Boolean, completion: Any?) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = Unit
}
