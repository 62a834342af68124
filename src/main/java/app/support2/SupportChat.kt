package app.support2

import android.content.Context
import androidx.compose.runtime.MutableState
import com.dorletia.madaflixapp.data.AppPreferences
import com.dorletia.madaflixapp.data.SupportThreadDetail
import kotlinx.coroutines.CoroutineScope

/*
 * The anonymous chat's send as SupportActionLambda kind 1 runs it.
 */

/** The anonymous chat's sending flag, as kind 1 reads it ([app.support.ActionStrings.isBusy]). */
object SupportChat {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun isSending(sending: p0.v0_2): Boolean = app.support.ActionStrings.isBusy(sending as MutableState<Boolean>)
}

/**
 * The coroutine block kind 1 launches: the trimmed [text] goes out in [session]'s thread through
 * [sendSupportMessage] (same arguments in the same order), which fills the thread, clears the draft
 * and the sending flag. The eighth argument, R8's completion, is unused.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
class SendAnonymousMessageTask(
    private val session: AppPreferences.AnonymousSupportSession,
    private val text: String,
    private val context: Context,
    private val thread: p0.v0_2,
    private val draft: p0.v0_2,
    private val error: p0.v0_2,
    private val sending: p0.v0_2,
    completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = sendSupportMessage(
        session, text, context, thread as MutableState<SupportThreadDetail?>, draft as MutableState<String>,
        error as MutableState<String?>, sending as MutableState<Boolean>,
    )
}
