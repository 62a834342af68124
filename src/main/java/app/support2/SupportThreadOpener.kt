/*
 * Handles a tap on a support thread. It first works out who the other party is, then stops with a
 * notice if that party's role is protected for this caller. Otherwise it marks the thread as
 * selected, clears any pending reply and error, and starts loading the peer's messages in the
 * given scope when replying is allowed and the peer has an id.
 */
package app.support2

import androidx.compose.runtime.MutableState
import com.dorletia.madaflixapp.data.ZentetiaUser
import com.dorletia.madaflixapp.data.SupportThread
import com.dorletia.madaflixapp.data.SupportUser
import com.dorletia.madaflixapp.data.SupportMessage
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Opens a support thread and, when replying is allowed, loads the messages of its peer. */
class SupportThreadOpener(
    private val supportThread: SupportThread,
    private val callerRole: String,
    private val snackbarHost: Function1<String, Unit>,
    private val canReply: Boolean,
    private val scope: CoroutineScope,
    private val currentUser: ZentetiaUser?,
    private val selectedThreadState: MutableState<SupportThread?>,
    private val pendingReplyState: MutableState<String?>,
    private val errorState: MutableState<String?>,
    private val messagesState: MutableState<List<SupportMessage>>
) : Function0<Unit> {
    override fun invoke() {
        // Is true only when the current user has a non-blank id equal to the thread's userId. A
        // null user or a blank id gives false.
        val isUserMine = currentUser?.id.orEmpty().isNotBlank() && currentUser?.id == supportThread.userId
        // An explicit peer wins. Without one, the admin is the peer for the thread's own user, and
        // the thread's user is the peer for anyone else.
        val peer: SupportUser? = supportThread.peer ?: if (isUserMine) supportThread.admin else supportThread.user
        // Only another "king" may see the creator's details
        if (peer?.role.orEmpty().lowercase(Locale.ROOT) == "king" && callerRole != "king") {
            showNotice("Les informations du créateur sont protégées.", "info", snackbarHost)
            return
        }
        // These changes happen only after the role check passed, so a refused open leaves the
        // selection, reply and error untouched.
        selectedThreadState.value = supportThread
        pendingReplyState.value = null
        errorState.value = null
        val peerId = peer?.id.orEmpty()
        // With canReply false or a blank peer id, no load starts and messagesState keeps its
        // earlier content.
        if (canReply && peerId.isNotBlank()) {
            scope.launch(block = LoadMessagesTask(messagesState, peerId, pendingReplyState, errorState, null))
        }
    }
}
