/*
 * Suspend blocks launched with a CoroutineScope, each capturing its states when built and doing
 * its work in invoke. SendTextBlock saves an edit through performMessageAction and clears the edit
 * states on success; SendAttachmentBlock sends a video through SendSupportVideo and then drops the
 * reply; RetryQueueBlock either flushes the pending-send queue or deletes a message.
 * RetryQueueBlock's two public constructors pack their states into one list that invoke reads back
 * by position, and mode picks which form is read.
 */
package app.support2

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.support3.ActionStrings
import app.support3.flushPendingSupportSends
import com.dorletia.madaflixapp.data.SupportMessage
import com.dorletia.madaflixapp.data.SupportThread
import com.dorletia.madaflixapp.data.SupportVideoPayload
import com.dorletia.madaflixapp.data.SupportVideoUploadTicket
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The blocks the support composer (SendMessageAction) and the message actions (SendMessageAction2)
 * launch: an edit, a video send, and the pending-send queue or a delete.
 */

/** Saves the edit of [message] to [text] (app.support3's performMessageAction "edit"), then closes the edit. */
@Suppress("UNCHECKED_CAST")
class SendTextBlock(
    private val message: SupportMessage,
    private val text: String,
    private val editedMessage: MutableState<Any?>,
    private val editedText: MutableState<Any?>,
    private val context: Context,
    private val pendingEdits: SnapshotStateList<Any?>,
    private val failedEdits: SnapshotStateList<Any?>,
    private val scope: CoroutineScope,
    private val threadId: String,
    private val isSavingEdit: MutableState<Boolean>,
    private val editError: MutableState<Any?>,
    private val messages: MutableState<List<SupportMessage>>,
    private val thread: MutableState<SupportThread?>,
    private val currentPage: MutableState<Int>,
    private val hasMore: MutableState<Boolean>,
    private val replyTo: MutableState<SupportMessage?>,
    private val messageText: MutableState<String>,
    private val editTarget: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * performMessageAction gets the captured scope, not the one invoke receives; editedMessage,
     * editedText and editTarget are not passed to it.
     */
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        // Each snapshot list is wrapped in z0.o_2, editError is cast to hold a Throwable, and the
        // Boolean result says whether the edit was saved.
        val saved = ActionStrings.performMessageAction(context, z0.o_2(failedEdits), z0.o_2(pendingEdits), scope, threadId, isSavingEdit,
            editError as MutableState<Throwable?>, messages, thread, currentPage, hasMore, replyTo, message, "edit", text)
        // Only a saved edit clears these states; after a failure the edited message, its text, the
        // target and the composer text keep their values.
        if (saved) {
            editedMessage.value = null
            editedText.value = null
            editTarget.value = null
            messageText.value = ""
        }
    }
}

/** Sends [video] with [text] (and the reply id) through SendSupportVideo's upload ticket, then drops the reply. */
@Suppress("UNCHECKED_CAST")
class SendAttachmentBlock(
    private val threadId: String,
    private val video: SupportVideoPayload,
    private val context: Context,
    private val isSending: MutableState<Boolean>,
    private val uploadTicket: MutableState<Any?>,
    private val uploadProgress: p0.y0_2,
    private val scope: CoroutineScope,
    private val text: String,
    private val replyToId: String,
    private val sendError: MutableState<Any?>,
    private val thread: MutableState<SupportThread?>,
    @Suppress("unused") private val threadError: MutableState<Any?>,
    private val messages: MutableState<List<SupportMessage>>,
    private val currentPage: MutableState<Int>,
    @Suppress("unused") private val imagesBlocked: MutableState<Boolean>,
    private val messageText: MutableState<String>,
    private val selectedVideo: MutableState<SupportVideoPayload?>,
    private val replyTo: MutableState<SupportMessage?>,
    @Suppress("unused") private val pendingScroll: MutableState<Any?>,
    private val listState: x.s_2,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * SendSupportVideo gets fresh states for the arguments this block holds none for: a null
     * state, two false flags and an empty list. They are kept nowhere, so whatever it writes to
     * them is dropped.
     */
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        SendSupportVideo(context, threadId, video, isSending, selectedVideo, mutableStateOf(null),
            uploadTicket as MutableState<SupportVideoUploadTicket?>, uploadProgress, scope, messageText, text, replyToId,
            mutableStateOf(false), thread, mutableStateOf(emptyList()), messages, currentPage, mutableStateOf(false),
            sendError as MutableState<String?>, listState.real)
        // The reply is dropped only once SendSupportVideo returns; if it throws, replyTo keeps its
        // message.
        replyTo.value = null
    }
}

/**
 * The composer's form sends the queued [pendingSends] (app.support3's flushPendingSupportSends: a
 * refused one leaves the list and its error stays in sendError), then scrolls [listState] to the newest
 * message; the message actions' form
 * deletes a message for me (mode 0) or for everyone (else) through performMessageAction.
 */
@Suppress("UNCHECKED_CAST")
class RetryQueueBlock private constructor(
    private val mode: Int,
    private val context: Context,
    private val threadId: String,
    private val states: List<Any?>,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Composer form, marked by mode -1: positions 0 to 6 hold pendingSends, isSending, thread,
     * messages, currentPage, sendError and listState; retryState, threadError, imagesBlocked and
     * pendingScroll are not kept.
     */
    constructor(
        context: Context, listState: x.s_2, messages: MutableState<List<SupportMessage>>, isSending: MutableState<Boolean>,
        pendingSends: SnapshotStateList<PendingSupportSend>, retryState: MutableState<Any?>, threadId: String,
        sendError: MutableState<Any?>, thread: MutableState<SupportThread?>, threadError: MutableState<Any?>,
        currentPage: MutableState<Int>, imagesBlocked: MutableState<Boolean>, pendingScroll: MutableState<Any?>,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    ) : this(-1, context, threadId, listOf(pendingSends, isSending, thread, messages, currentPage, sendError, listState))

    /**
     * Message-action form: position 0 holds the message, 1 to 10 the two id sets, scope, busy,
     * error, messages, thread, page, hasMore and pendingText. mode must not be negative here, or
     * invoke would read these positions as the composer form's.
     */
    constructor(
        message: SupportMessage, context: Context, deletingIds: z0.o_2, highlightedIds: z0.o_2, scope: CoroutineScope,
        threadId: String, busy: p0.v0_2, error: p0.v0_2, messages: p0.v0_2, thread: p0.v0_2, page: p0.v0_2,
        hasMore: p0.v0_2, pendingText: p0.v0_2, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, mode: Int,
    ) : this(mode, context, threadId, listOf(message, deletingIds, highlightedIds, scope, busy, error, messages, thread, page, hasMore, pendingText))

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        val s = states
        // The sign of mode picks the form; only the composer constructor passes -1.
        if (mode < 0) {
            // The fresh states built in this call are kept nowhere, so what
            // flushPendingSupportSends writes to them is dropped; sendError is position 5's state,
            // where a refused send's error stays.
            flushPendingSupportSends(s[0] as SnapshotStateList<PendingSupportSend>, context, s[1] as MutableState<Boolean>, threadId,
                mutableStateOf(false), s[2] as MutableState<*>, mutableStateOf(emptyList<SupportMessage>()),
                s[3] as MutableState<List<SupportMessage>>, s[4] as MutableState<*>, mutableStateOf(false), s[5] as MutableState<String?>)
            // The list then shows the newest message, as after a video (SendSupportVideo).
            val messages = (s[3] as MutableState<List<SupportMessage>>).value
            // messages is read after the flush. The guard keeps -1, the lastIndex of an empty
            // list, from being passed; with 5 messages, 4 is passed.
            if (messages.isNotEmpty()) x.s_2.f(s[6] as x.s_2, messages.lastIndex)
        } else {
            // The captured scope at position 3 is passed, not the one invoke receives. Mode 0
            // gives delete_for_me; 1 or any other non-negative mode gives delete_for_everyone.
            ActionStrings.performMessageAction(context, s[1] as z0.o_2, s[2] as z0.o_2, s[3] as CoroutineScope, threadId,
                s[4] as MutableState<Boolean>, s[5] as MutableState<Throwable?>, s[6] as MutableState<List<SupportMessage>>,
                s[7] as MutableState<SupportThread?>, s[8] as MutableState<Int>, s[9] as MutableState<Boolean>,
                s[10] as MutableState<SupportMessage?>, s[0] as SupportMessage, if (mode == 0) "delete_for_me" else "delete_for_everyone")
        }
    }
}
