package app.support2

import android.content.Context
import androidx.compose.runtime.MutableState
import com.dorletia.madaflixapp.data.AppPreferences
import com.dorletia.madaflixapp.data.SupportThreadDetail
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The block SupportSendAction mode 2 launches: [text] to the anonymous thread of the session that
 * [sessionState] holds (sendSupportMessage), then the thread read back goes to [callback].
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
class SupportSubmitJob(
    private val sessionState: p0.v0_2,
    private val text: String,
    private val draftState: p0.v0_2,
    private val sendingState: p0.v0_2,
    sentState: p0.v0_2,
    private val messagesState: p0.v0_2,
    private val statusState: p0.v0_2,
    private val context: Context,
    private val callback: ee.c_2,
    resultState: p0.v0_2,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        sendSupportMessage(sessionState.value as AppPreferences.AnonymousSupportSession, text, context,
            messagesState as MutableState<SupportThreadDetail?>, draftState as MutableState<String>,
            statusState as MutableState<String?>, sendingState as MutableState<Boolean>)
        callback.invoke(messagesState.value)
    }
}
