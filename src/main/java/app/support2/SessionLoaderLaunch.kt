package app.support2

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The coroutine LaunchTaskAction launches (lowered: the completion, null, before [kind]): the load of
 * SessionLoader with the captured flag, context, thread id and six states. Both of LaunchTaskAction's
 * kinds run the same load.
 */
@Suppress("UNCHECKED_CAST")
class SessionLoader(
    val allowManaged: Boolean, val context: Context, val threadId: String, val thread: MutableState<*>, val messages: MutableState<*>,
    val loading: MutableState<*>, val error: MutableState<*>, val pinned: MutableState<*>, val hasMore: MutableState<*>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        SessionLoader(allowManaged, context, threadId, thread as MutableState<String>, messages as MutableState<String>,
            loading as MutableState<String>, error as MutableState<String>, pinned as MutableState<String>, hasMore as MutableState<String>)
}
