@file:Suppress("UNCHECKED_CAST")

package app.support2

import android.content.Context
import com.dorletia.madaflixapp.data.ZentetiaApi
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine block ContextActionLambda launches: page 1 of the threads for the text typed in
 * [input] into [threads], mode 2 the viewer's own inbox, mode 3 the managed one (the fourth
 * argument, R8's completion, is unused). A failure leaves the list as it was.
 */
class SupportThreadsLoader(
    private val input: p0.MutableState,
    private val threads: p0.MutableState,
    private val context: Context,
    completion: Any?,
    private val mode: Int,
) : Function2<Any?, Any?, Any?> {
    private val body: suspend CoroutineScope.() -> Unit = {
        val typed = (input.value as? String).orEmpty().trim()
        try {
            threads.value = (if (mode == 3) ZentetiaApi().fetchManagedSupportThreads(1, 30, "", "", typed) else ZentetiaApi().fetchSupportThreadPage(1, 30, typed)).threads
        } catch (e: kotlinx.coroutines.CancellationException) {
            throw e
        } catch (_: Throwable) {
        }
    }

    override fun invoke(scope: Any?, continuation: Any?): Any? =
        (body as Function2<Any?, Any?, Any?>).invoke(scope, continuation)
}
