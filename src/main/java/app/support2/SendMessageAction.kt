/*
 * Handles a send tap in a support conversation by routing it to one of three coroutine paths. It
 * returns early while disabled, while a send, an image or video upload, or an edit save is in
 * progress. An edit in progress launches SendTextBlock, a selected video launches
 * SendAttachmentBlock, and otherwise the text and any image go through an optimistic flow. That
 * flow builds a local SupportMessage, rejects a copy already queued, clears the input state,
 * queues a PendingSupportSend, appends the local message, saves the thread detail to SupportCache
 * and launches RetryQueueBlock with the pending queue.
 */
package app.support2

import android.content.Context
import android.widget.Toast

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList

import com.dorletia.madaflixapp.data.ZentetiaDateTime
import com.dorletia.madaflixapp.data.ZentetiaUser
import com.dorletia.madaflixapp.data.SupportImagePayload
import com.dorletia.madaflixapp.data.SupportMessage
import com.dorletia.madaflixapp.data.SupportThread
import com.dorletia.madaflixapp.data.SupportThreadDetail
import com.dorletia.madaflixapp.data.SupportVideoPayload

import app.support.cache.SupportCache
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The constructor holds references to screen state; the MutableState and SnapshotStateList objects
 * are mutated here or passed on to the launched blocks.
 */
class SendMessageAction(
    val enabled: Boolean,
    val editingMessage: SupportMessage?,
    val scope: CoroutineScope,
    val threadId: String,
    val userId: String,
    val userDisplayName: String,
    val user: ZentetiaUser?,
    val pendingSends: SnapshotStateList<PendingSupportSend>,
    val context: Context,
    val messageText: MutableState<String>,
    val selectedImage: MutableState<SupportImagePayload?>,
    val selectedVideo: MutableState<SupportVideoPayload?>,
    val isSending: MutableState<Boolean>,
    val isUploadingImage: MutableState<Boolean>,
    val isUploadingVideo: MutableState<Boolean>,
    val isSavingEdit: MutableState<Boolean>,
    val editedMessageState: MutableState<Any?>,
    val editedTextState: MutableState<Any?>,
    val pendingEdits: SnapshotStateList<Any?>,
    val failedEdits: SnapshotStateList<Any?>,
    val editError: MutableState<Any?>,
    val messages: MutableState<List<SupportMessage>>,
    val thread: MutableState<SupportThread?>,
    val currentPage: MutableState<Int>,
    val imagesBlocked: MutableState<Boolean>,
    val replyTo: MutableState<SupportMessage?>,
    val editTarget: MutableState<Any?>,
    val uploadStatus: MutableState<Any?>,
    val uploadProgress: p0.y0_2,
    val sendError: MutableState<Any?>,
    val threadError: MutableState<Any?>,
    val pendingScroll: MutableState<Any?>,
    val listState: x.s_2,
    val retryState: MutableState<Any?>
) : Function0<Unit> {

    override fun invoke() {
        // Text is trimmed once and reused by every path: "  hi \n" becomes "hi".
        val sanitized = messageText.value.trim()
        val imagePayload = selectedImage.value
        val videoPayload = selectedVideo.value

        // Any of these conditions returns silently, leaving text, attachments and reply target
        // untouched.
        if (!enabled || jf.d_2.S(isSending) || isUploadingImage.value || isUploadingVideo.value) {
            return
        }
        if (jf.d_2.n(isSavingEdit)) {
            return
        }

        // An edit takes precedence over attachments: selectedImage and selectedVideo are not read
        // on this path.
        if (editingMessage != null) {
            scope.launch(
                block = SendTextBlock(
                    editingMessage, sanitized, editedMessageState, editedTextState, context, pendingEdits,
                    failedEdits, scope, threadId, isSavingEdit, editError, messages, thread, currentPage,
                    imagesBlocked, replyTo, messageText, editTarget, null
                )
            )
        } else {
            // A video takes precedence over an image; on this path selectedImage is not cleared
            // here.
            if (videoPayload != null) {
                // With no reply target the empty string is passed as the reply id.
                val messageId = replyTo.value?.id ?: ""
                scope.launch(
                    block = SendAttachmentBlock(
                        threadId, videoPayload, context, isSending, uploadStatus, uploadProgress, scope,
                        sanitized, messageId, sendError, thread, threadError, messages, currentPage,
                        imagesBlocked, messageText, selectedVideo, replyTo, pendingScroll, listState, null
                    )
                )
                return
            }

            // The temporary id is "local-" plus the current epoch milliseconds, for example
            // "local-1000".
            val optimisticId = "local-" + System.currentTimeMillis()
            var displayName = userDisplayName
            if (displayName.isBlank()) {
                // Blank names such as "   " become "member"; the local message then takes the
                // profile photo, falling back to the cover photo, for its first image field and
                // the reverse for the second, and its reply preview is the reply body, or "📷
                // Image" when that body is blank but the reply has an attachment URL.
                displayName = "member"
            }

            // Shown locally right away, before the server has the message
            val optimisticMessage = SupportMessage(
                optimisticId, threadId, userId, displayName, "Moi",
                (user?.profilePhotoUrl ?: "").ifBlank { user?.coverPhotoUrl ?: "" },
                (user?.coverPhotoUrl ?: "").ifBlank { user?.profilePhotoUrl ?: "" },
                sanitized,
                imagePayload?.previewUri ?: "",
                imagePayload?.mime ?: "",
                imagePayload?.name ?: "",
                replyToMessageId = replyTo.value?.id ?: "",
                replyToSenderName = replyTo.value?.senderName ?: "",
                replyToBody = replyTo.value?.body?.takeIf { !it.isBlank() }
                    ?: if (!(replyTo.value?.attachmentUrl ?: "").isBlank()) "📷 Image" else "",
                replyToAttachmentUrl = replyTo.value?.attachmentUrl ?: "",
                createdAt = ZentetiaDateTime.nowIso()
            )

            // A send counts as a copy when its trimmed text and image base64 both match a queued
            // one; two text-only sends with no image match because both base64 values are null.
            val isDuplicate = pendingSends.any { pending ->
                pending.message == sanitized && pending.image?.base64 == imagePayload?.base64
            }
            // On a copy the toast is shown and the inputs stay filled, so nothing is queued twice.
            if (isDuplicate) {
                Toast.makeText(context, "Ce message est déjà en attente d’envoi.", Toast.LENGTH_SHORT).show()
                return
            }

            // The reply id is read before replyTo is cleared; the queued entry would otherwise get
            // an empty reply id.
            val replyId = replyTo.value?.id ?: ""
            messageText.value = ""
            selectedImage.value = null
            selectedVideo.value = null
            replyTo.value = null

            pendingSends.add(
                PendingSupportSend(
                    tempId = optimisticId,
                    message = sanitized,
                    image = imagePayload,
                    replyToMessageId = replyId
                )
            )

            // messages.value is replaced with the result of jf.d_2.C0 over the current list and
            // the local message, not changed in place.
            messages.value = jf.d_2.C0(messages.value, android.support.v4.media.session.b_2.J(optimisticMessage))

            // total is the local list size, which now includes the local message, and page comes
            // from jf.d_2.q over currentPage.
            SupportCache.saveThreadDetail(
                context, threadId,
                SupportThreadDetail(
                    thread = thread.value,
                    messages = messages.value,
                    page = jf.d_2.q(currentPage),
                    total = messages.value.size
                )
            )

            // Launched last, after the entry is queued and the list updated, so the block sees
            // both.
            scope.launch(
                block = RetryQueueBlock(
                    context, listState, messages, isSending, pendingSends, retryState,
                    threadId, sendError, thread, threadError, currentPage, imagesBlocked, pendingScroll, null
                )
            )
        }
    }
}
