package app.support2

import androidx.compose.runtime.MutableState
import com.dorletia.madaflixapp.data.ZentetiaApi
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope

/**
 * The launched load of a support peer's details (SupportThreadOpener, SupportMessageSendAction):
 * [loading] is on while the user [userId] is fetched; the user goes to [userState], a failure to
 * [errorState] in French. [completion] is unused.
 */
class LoadMessagesTask(
    private val loading: MutableState<*>,
    private val userId: String,
    private val userState: MutableState<*>,
    private val errorState: MutableState<*>,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /** The form SupportMessageSendAction calls: the error state before the id. */
    constructor(loading: MutableState<*>, errorState: MutableState<*>, userId: String, userState: MutableState<*>, completion: kotlin.coroutines.Continuation<*>?) :
        this(loading, userId, userState, errorState, completion)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        val loading = loading as MutableState<Any?>
        loading.value = true
        try {
            (userState as MutableState<Any?>).value = ZentetiaApi().fetchAdminUserDetail(userId)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            (errorState as MutableState<Any?>).value = toUserMessage(e.message ?: "Chargement impossible")
        } finally {
            loading.value = false
        }
    }
}

/** A notice for a callback that takes only its text (SupportThreadOpener's snackbar); [type] is not shown. */
fun showNotice(message: String, @Suppress("UNUSED_PARAMETER") type: String, onNotice: (String) -> Unit) = onNotice(message)
