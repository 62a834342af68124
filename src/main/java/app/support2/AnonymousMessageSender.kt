package app.support2

import android.content.Context
import androidx.compose.runtime.MutableState
import com.dorletia.madaflixapp.data.AppPreferences
import com.dorletia.madaflixapp.data.SupportThreadDetail
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The block SupportSendAction mode 0 launches: the trimmed draft to the anonymous thread
 * (sendSupportMessage: the thread read back into [messagesState], the draft cleared, a failure in
 * [statusState], [sendingState] lowered at the end).
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
class AnonymousMessageSender(
    private val session: AppPreferences.AnonymousSupportSession,
    private val trimmed: String,
    text: String,
    private val context: Context,
    sessionState: p0.v0_2,
    sentState: p0.v0_2,
    private val messagesState: p0.v0_2,
    private val draftState: p0.v0_2,
    private val statusState: p0.v0_2,
    resultState: p0.v0_2,
    extraState: p0.v0_2,
    private val sendingState: p0.v0_2,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = sendSupportMessage(session, trimmed, context,
        messagesState as MutableState<SupportThreadDetail?>, draftState as MutableState<String>,
        statusState as MutableState<String?>, sendingState as MutableState<Boolean>)
}
