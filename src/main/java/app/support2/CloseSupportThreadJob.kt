@file:Suppress("UNCHECKED_CAST")

package app.support2

import android.content.Context
import androidx.compose.runtime.MutableState
import com.dorletia.madaflixapp.data.SupportThread
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine block CloseThreadAction launches: closeSupportThread with the captured arguments,
 * in its order (the last, R8's completion, is unused).
 */
class CloseSupportThread(
    private val thread: SupportThread,
    private val context: Context,
    private val onNotice: ee.c_2,
    private val selectedThreadState: p0.v0_2,
    private val threadsState: p0.v0_2,
    private val searchState: p0.v0_2,
    private val isAdmin: Boolean,
    private val scope: CoroutineScope,
    private val threadsLoadingState: p0.v0_2,
    private val threadsErrorState: p0.v0_2,
    private val onOpenThread: ee.e_2,
    private val threadsScopeState: p0.v0_2,
    private val messagesState: p0.v0_2,
    private val messagesPageState: p0.v0_2,
    private val showMessageFormState: p0.v0_2,
    private val openNewThreadState: p0.v0_2,
    private val cancelBusyState: p0.v0_2,
    completion: Any?,
) : Function2<Any?, Any?, Any?> {
    private val body: suspend CoroutineScope.() -> Unit = {
        closeSupportThread(
            thread, context, { onNotice.invoke(it) },
            selectedThreadState as MutableState<SupportThread?>,
            threadsState as MutableState<List<SupportThread>>,
            searchState as MutableState<String>,
            isAdmin, scope,
            threadsLoadingState as MutableState<Boolean>,
            threadsErrorState as MutableState<String?>,
            { t, b -> onOpenThread.invoke(t, b) },
            threadsScopeState as MutableState<String>,
            messagesState as MutableState<ResultState?>,
            messagesPageState as MutableState<Int>,
            showMessageFormState as MutableState<Boolean>,
            openNewThreadState as MutableState<Boolean>,
            cancelBusyState as MutableState<Boolean>,
        )
    }

    override fun invoke(scope: Any?, continuation: Any?): Any? =
        (body as Function2<Any?, Any?, Any?>).invoke(scope, continuation)
}
