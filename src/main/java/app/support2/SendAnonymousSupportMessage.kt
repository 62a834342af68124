/*
 * Runs one anonymous support send as a suspend block: the session, text, context and four states
 * are captured when it is built, and invoke hands them all to sendSupportMessage, leaving the
 * scope it receives unread.
 */
package app.support2

import android.content.Context
import androidx.compose.runtime.MutableState
import com.dorletia.madaflixapp.data.AppPreferences
import com.dorletia.madaflixapp.data.SupportThreadDetail
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The block SupportSubmitHandler mode 1 launches: [text] to the anonymous thread (sendSupportMessage). */
@Suppress("UNCHECKED_CAST")
class SendAnonymousSupportMessage(
    private val session: AppPreferences.AnonymousSupportSession,
    private val text: String,
    private val context: Context,
    private val thread: MutableState<*>,
    private val draft: MutableState<*>,
    private val error: MutableState<*>,
    private val sending: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The star-typed states are cast unchecked, so a state holding another type fails only where
     * sendSupportMessage uses it.
     */
    override suspend fun invoke(scope: CoroutineScope) = sendSupportMessage(session, text, context,
        thread as MutableState<SupportThreadDetail?>, draft as MutableState<String>, error as MutableState<String?>, sending)
}
