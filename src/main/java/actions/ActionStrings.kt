package actions

import android.content.Context
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.vector.ImageVector
import com.dorletia.madaflixapp.data.AppSession
import com.dorletia.madaflixapp.data.ZentetiaApi

/** Icons of the selection marks, as StringScreenLambda names them; the support thread's loads their frames re-enter. */
object ActionStrings {
    /** The mark on a picked item (StringScreenLambda 1, 7; white on the accent). */
    fun markerIcon(): ImageVector = Icons.Filled.CheckCircle

    /**
     * Opens the conversation with the person [id] (the king's private thread when [kingThread]), under the name
     * its saved frame, FlagSuspendState, re-enters. [loading] is set while it runs; the
     * thread goes into [thread], [label] into [title], the thread's id into [openedId]; a failure's message into
     * [error] (null on success).
     */
    @JvmStatic
    suspend fun prepare(kingThread: Boolean, context: Context?, id: String?, label: String?, loading: MutableState<Any?>?,
                        error: MutableState<Any?>?, thread: MutableState<Any?>?, title: MutableState<Any?>?,
                        openedId: MutableState<Any?>?): Any? {
        if (context != null) AppSession.init(context)
        loading?.value = true
        try {
            val api = ZentetiaApi()
            val opened = if (kingThread) api.startKingPrivateThread(id.orEmpty()) else api.openDirectSupportThread(id.orEmpty())
            thread?.value = opened
            title?.value = label.orEmpty()
            openedId?.value = opened.id
            error?.value = null
            return opened
        } catch (e: kotlinx.coroutines.CancellationException) {
            throw e
        } catch (e: Exception) {
            error?.value = e.message ?: "Conversation indisponible."
            return null
        } finally {
            loading?.value = false
        }
    }

    /**
     * Loads the first page of the thread [id], under the name its saved frame, LoadSuspendState, re-enters.
     * The previous thread's [replyTo], [editing], [selected] and [search] are cleared
     * first; [loading] is set while it runs; the thread goes into [thread], its messages into [messages], whether
     * older ones remain into [hasMore], [label] into [title]; a failure's message into [error] (null on success).
     */
    @JvmStatic
    suspend fun load(context: Context?, id: String?, label: String?, loading: MutableState<Any?>?, error: MutableState<Any?>?,
                     thread: MutableState<Any?>?, messages: MutableState<Any?>?, hasMore: MutableState<Any?>?,
                     title: MutableState<Any?>?, replyTo: MutableState<Any?>?, editing: MutableState<Any?>?,
                     selected: MutableState<Any?>?, search: MutableState<Any?>?): Any? {
        if (context != null) AppSession.init(context)
        replyTo?.value = null
        editing?.value = null
        selected?.value = null
        search?.value = ""
        loading?.value = true
        try {
            val detail = ZentetiaApi().fetchSupportMessages(id.orEmpty(), 1, 30)
            thread?.value = detail.thread
            messages?.value = detail.messages
            hasMore?.value = detail.hasMore
            title?.value = label.orEmpty()
            error?.value = null
            return detail
        } catch (e: kotlinx.coroutines.CancellationException) {
            throw e
        } catch (e: Exception) {
            error?.value = e.message ?: "Chargement impossible."
            return null
        } finally {
            loading?.value = false
        }
    }
}
