/*
 * Runs SupportThreadUpdater for a pin, unpin or delete action, called with the captured arguments
 * through a Function2 that takes a scope and a continuation. The constructor captures the action,
 * the pending ids, the thread and the list states. When the block runs, each untyped state is cast
 * to the typed MutableState SupportThreadUpdater expects. The notice callback is adapted to return
 * Unit. completion is accepted but not stored.
 */
@file:Suppress("UNCHECKED_CAST")

package app.support2

import android.content.Context
import androidx.compose.runtime.MutableState
import com.dorletia.madaflixapp.data.SupportThread
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine block ThreadPinAction launches (pin, unpin, delete for me): SupportThreadUpdater
 * with the captured arguments in its order (R8's completion is unused).
 */
class ThreadActionJob(
    private val action: String,
    private val pendingIds: z0.o_2,
    private val thread: SupportThread,
    private val managed: Boolean,
    private val context: Context,
    private val filter: String?,
    private val onNotice: ee.c_2,
    private val cacheState: p0.v0_2,
    private val filterThreads: p0.v0_2,
    private val sortState: p0.v0_2,
    private val ownThreads: p0.v0_2,
    private val busyState: p0.v0_2,
    completion: Any?,
) : Function2<Any?, Any?, Any?> {
    /**
     * Generic element types are erased, so these casts check only the state's class. A wrong list
     * or flag type shows up later, when SupportThreadUpdater reads the value.
     */
    private val body: suspend CoroutineScope.() -> Unit = {
        SupportThreadUpdater(
            action, pendingIds as MutableCollection<String>, thread, managed, context, filter, { onNotice.invoke(it); Unit },
            cacheState as MutableState<List<SupportThread>?>,
            filterThreads as MutableState<List<SupportThread>>,
            sortState as MutableState<String>,
            ownThreads as MutableState<List<SupportThread>>,
            busyState as MutableState<Boolean>,
        )
    }

    /**
     * A suspend lambda with a receiver is called from this side with the scope and the
     * continuation. The returned value is passed straight back, including a suspension marker.
     */
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        (body as Function2<Any?, Any?, Any?>).invoke(scope, continuation)
}
