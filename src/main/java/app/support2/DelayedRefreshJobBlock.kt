@file:Suppress("UNCHECKED_CAST")

package app.support2

import android.content.Context
import androidx.compose.runtime.MutableState
import com.dorletia.madaflixapp.data.SupportThread
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine block LaunchDownloadAction launches: [mode] 1 the DelayedRefreshJob (a short wait
 * first), any other the RefreshJob (at once), with the captured states in their order (the tenth,
 * R8's completion, is unused).
 */
class DelayedRefreshJob(
    private val context: Context,
    private val viewerId: String,
    private val canReadAll: MutableState<Boolean>,
    private val threads: MutableState<String>,
    private val isAdmin: MutableState<Boolean>,
    private val cacheUser: MutableState<String?>,
    private val remoteThreads: MutableState<List<SupportThread>?>,
    private val localThreads: MutableState<List<SupportThread>?>,
    private val loading: MutableState<Boolean?>,
    completion: Any?,
    private val mode: Int,
) : Function2<Any?, Any?, Any?> {
    private val body: suspend CoroutineScope.() -> Unit = {
        if (mode == 1) DelayedRefreshJob(context, viewerId, canReadAll, threads, isAdmin, cacheUser, remoteThreads, localThreads, loading)
        else RefreshJob(context, viewerId, canReadAll, threads, isAdmin, cacheUser, remoteThreads, localThreads, loading)
    }

    override fun invoke(scope: Any?, continuation: Any?): Any? =
        (body as Function2<Any?, Any?, Any?>).invoke(scope, continuation)
}
