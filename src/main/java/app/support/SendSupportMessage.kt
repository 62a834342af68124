package app.support

import androidx.compose.runtime.MutableState
import app.support2.toUserMessage
import com.dorletia.madaflixapp.data.AppPreferences
import com.dorletia.madaflixapp.data.ZentetiaApi
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The block SupportSubmitHandler mode 0 launches (its mode 5): the queued [pending] messages, then
 * [text], go to the anonymous thread of [session]; [count] takes the thread's message count, a
 * refusal goes to [onError] and stops the queue.
 */
class SendSupportMessage(
    private val pending: List<Any>,
    private val api: ZentetiaApi,
    private val text: String,
    private val session: MutableState<AppPreferences.AnonymousSupportSession?>,
    private val onError: (String) -> Unit,
    private val loading: MutableState<Boolean>,
    private val count: p0.z0_2,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("unused") private val mode: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val current = session.value ?: return onError("Session introuvable")
        loading.value = true
        try {
            for (message in pending.map { it.toString() } + text) {
                if (message.isBlank()) continue
                count.intValue = api.sendAnonymousSupportMessage(current, message.trim()).messages.size
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            onError(toUserMessage(e.message ?: "Impossible d’envoyer le message"))
        } finally {
            loading.value = false
        }
    }
}
