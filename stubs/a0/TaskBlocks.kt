// The forms of the R8 suspend-lambda groups a0.g_2 and a0.f that ZentetiaTaskCoroutine runs with a
// typed result (the class a0.g_2 stays the group the other files construct): g_2 kind 23 = the
// admin dashboard, fetched with the filter the State holds; g_2 kind 9 (the stylus handwriting job
// of a text input session) and f kind 28 (a recomposer's frame loop) are not run by the built files.
package a0

import androidx.compose.runtime.MutableState
import com.dorletia.madaflixapp.data.AdminDashboardResponse
import com.dorletia.madaflixapp.data.ZentetiaApi
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

fun g_2(api: ZentetiaApi, filter: MutableState<*>, continuation: Continuation<*>?, kind: Int): suspend CoroutineScope.() -> AdminDashboardResponse = {
    check(kind == 23) { "a0.g_2 kind $kind" }
    api.fetchAdminDashboard(filter.value?.toString().orEmpty())
}

fun g_2(holder: f0.c_2, session: f0.o_2, continuation: Continuation<*>?, kind: Int): suspend CoroutineScope.() -> Unit = {
    throw IllegalStateException("a0.g_2 kind $kind")
}

fun f(frameClock: p0.l1_2, monotonicClock: p0.q0_2, continuation: Continuation<*>?, kind: Int): suspend CoroutineScope.() -> Unit = {
    throw IllegalStateException("a0.f kind $kind")
}
