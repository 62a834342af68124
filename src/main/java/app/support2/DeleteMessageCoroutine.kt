/*
 * Packs one suspend block of the support chat into an object that a coroutine launcher runs with
 * its scope. Two public constructors fill one private constructor, and the same slots hold
 * different things by variant. target is a SupportMessage for deletion or a LazyListState for
 * sending. listOrState and scopeOrState carry either a removed-messages list and a CoroutineScope,
 * or two extra MutableStates. invoke picks the path by field and casts those slots back, so the
 * field value must match the constructor used.
 */
package app.support2

import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.dorletia.madaflixapp.data.SupportMessage
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.CancellationException

/**
 * Coroutine body of the support chat: variants 0 and 1 delete a message for the user only or for everyone,
 * variant 2 sends the pending message and then scrolls the list to its last item.
 */
class DeleteMessageCoroutine private constructor(
    private val field: Int,
    private val context: Context,
    private val target: Any,
    private val localMessages: SnapshotStateList<*>,
    private val listOrState: Any,
    private val scopeOrState: Any,
    private val text: String,
    private val messages: MutableState<List<SupportMessage>>,
    private val isSending: MutableState<Boolean>,
    private val inputState: MutableState<*>,
    private val attachmentState: MutableState<*>,
    private val replyState: MutableState<*>,
    private val statusState: MutableState<*>,
    private val errorState: MutableState<*>,
) : suspend (CoroutineScope) -> Unit {

    /**
     * Sending constructor: it always sets field to 2 and stores listState as target, pendingState
     * in listOrState and uploadState in scopeOrState, the slots that the send branch of invoke
     * casts back.
     */
    constructor(
        context: Context,
        listState: LazyListState,
        messages: MutableState<List<SupportMessage>>,
        isSending: MutableState<Boolean>,
        localMessages: SnapshotStateList<*>,
        inputState: MutableState<*>,
        text: String,
        attachmentState: MutableState<*>,
        replyState: MutableState<*>,
        statusState: MutableState<*>,
        errorState: MutableState<*>,
        pendingState: MutableState<*>,
        uploadState: MutableState<*>,
    ) : this(
        2, context, listState, localMessages, pendingState, uploadState, text,
        messages, isSending, inputState, attachmentState, replyState, statusState, errorState,
    )

    /**
     * Deletion constructor: field comes from the caller and must be 0 or 1, since any other value
     * makes invoke cast the SupportMessage target to LazyListState.
     */
    constructor(
        message: SupportMessage,
        context: Context,
        localMessages: SnapshotStateList<*>,
        removedMessages: SnapshotStateList<*>,
        scope: CoroutineScope,
        text: String,
        messages: MutableState<List<SupportMessage>>,
        isSending: MutableState<Boolean>,
        inputState: MutableState<*>,
        attachmentState: MutableState<*>,
        replyState: MutableState<*>,
        statusState: MutableState<*>,
        errorState: MutableState<*>,
        field: Int,
    ) : this(
        field, context, message, localMessages, removedMessages, scope, text,
        messages, isSending, inputState, attachmentState, replyState, statusState, errorState,
    )

    override suspend fun invoke(scope: CoroutineScope) {
        when (field) {
            // Both delete variants pass the same arguments and differ only in the action string,
            // with an empty string as the last argument.
            0 -> deleteMessage(
                context, localMessages, listOrState as SnapshotStateList<*>, scopeOrState as CoroutineScope, text,
                messages, isSending, inputState, attachmentState, replyState, statusState, errorState,
                target as SupportMessage, "delete_for_me", ""
            )
            1 -> deleteMessage(
                context, localMessages, listOrState as SnapshotStateList<*>, scopeOrState as CoroutineScope, text,
                messages, isSending, inputState, attachmentState, replyState, statusState, errorState,
                target as SupportMessage, "delete_for_everyone", ""
            )
            else -> {
                val listState = target as LazyListState
                // Without a network, nothing is sent and only a French toast is shown; the scroll
                // below still runs in both cases.
                if (isNetworkAvailable(context)) {
                    // isSending is raised before the send and cleared in finally, so it resets
                    // even when sendMessage throws or the coroutine is cancelled.
                    isSending.value = true
                    try {
                        sendMessage(
                            localMessages, context, inputState, text, attachmentState, replyState, statusState,
                            messages, errorState, listOrState as MutableState<*>, scopeOrState as MutableState<*>
                        )
                    } finally {
                        isSending.value = false
                    }
                } else {
                    Toast.makeText(
                        context,
                        "Pas de connexion internet. Ce message local sera supprimé après 30 secondes.",
                        Toast.LENGTH_LONG
                    ).show()
                }
                try {
                    // lastIndex of an empty list is -1, so this check avoids scrolling to an
                    // invalid index.
                    if (messages.value.isNotEmpty()) {
                        listState.animateScrollToItem(messages.value.lastIndex)
                    }
                } catch (e: CancellationException) {
                    // Cancellation is rethrown so that cancelling the coroutine still stops it,
                    // while any other scroll failure is swallowed.
                    throw e
                } catch (e: Throwable) {
                    // Scrolling to the last message is best effort
                }
            }
        }
    }

}
