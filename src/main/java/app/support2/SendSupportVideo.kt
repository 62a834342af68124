/*
 * Sends a support video from a coroutine launched on the given scope, with the sending flag set
 * for the whole attempt. It reuses a stored upload ticket or asks ZentetiaApi for a new one,
 * uploads the file through SupportVideoUploadManager, then calls ActionStrings.loadThreadDetail
 * with the ticket's uploadId, retrying that step. On success the draft, query, ticket and progress
 * states are reset and the list scrolls to its end. On failure the ticket is either kept for
 * another press or cancelled and cleared, and a toast shows the error.
 */
package app.support2

import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import app.support.cache.SupportUnreadState
import com.dorletia.madaflixapp.data.ZentetiaApi
import com.dorletia.madaflixapp.data.SupportImagePayload
import com.dorletia.madaflixapp.data.SupportMessage
import com.dorletia.madaflixapp.data.SupportThread
import app.support3.ActionStrings
import com.dorletia.madaflixapp.data.SupportVideoPayload
import com.dorletia.madaflixapp.data.SupportVideoUploadInitRequest
import com.dorletia.madaflixapp.data.SupportVideoUploadManager
import com.dorletia.madaflixapp.data.SupportVideoUploadTicket
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.coroutines.cancellation.CancellationException

internal fun SendSupportVideo(
    context: Context,
    conversationId: String,
    videoToSend: SupportVideoPayload,
    sending: MutableState<Boolean>,
    draftVideo: MutableState<SupportVideoPayload?>,
    draftImage: MutableState<SupportImagePayload?>,
    videoUploadTicket: MutableState<SupportVideoUploadTicket?>,
    videoUploadProgress: MutableFloatState,
    scope: CoroutineScope,
    query: MutableState<String>,
    videoUrl: String,
    imageUrl: String,
    itemsForDedupe: MutableState<Boolean>,
    success: MutableState<SupportThread?>,
    toast: MutableState<List<SupportMessage>>,
    list: MutableState<List<SupportMessage>>,
    videoName: MutableState<Int>,
    videoMime: MutableState<Boolean>,
    error: MutableState<String?>,
    listState: LazyListState
) {
    scope.launch {
                    sending.value = true
        // True only when a ticket survives from an earlier press and its progress reached 1f, so
        // only finalisation is left. It is set again after the upload so the catch block knows how
        // far the attempt got.
        var hadCompletedUpload = videoUploadTicket.value != null && videoUploadProgress.floatValue >= 1f
        try {
            val api = ZentetiaApi()
            var uploadTicket = videoUploadTicket.value
            if (uploadTicket == null) {
                uploadTicket = api.initSupportVideoUpload(
                    SupportVideoUploadInitRequest(
                        conversationId,
                        videoToSend.name,
                        videoToSend.mime,
                        videoToSend.sizeBytes,
                        videoToSend.durationSeconds,
                        videoToSend.thumbnailBase64,
                        videoToSend.thumbnailMime,
                        videoToSend.thumbnailName
                    )
                )
                // Storing the new ticket at once lets the catch block cancel it if the upload
                // fails, and lets a later press reuse it.
                videoUploadTicket.value = uploadTicket
                videoUploadProgress.floatValue = 0.0f
            }
            if (!hadCompletedUpload) {
                // Progress fractions from the callback are written through scope.launch, so the
                // state is set in a coroutine on the caller's scope.
                SupportVideoUploadManager.uploadDirectToR2(
                    context,
                    videoToSend,
                    uploadTicket,
                    { fraction -> scope.launch { videoUploadProgress.floatValue = fraction } }
                )
                hadCompletedUpload = true
                // A kept ticket with progress at 1f is what makes the next press skip the upload.
                videoUploadProgress.floatValue = 1.0f
            }
            val safeUploadedName = "video-${uploadTicket.uploadId}"
            var sendError: Throwable? = null
            var finalized = false
            // Finalising the message is tried up to three times, pausing longer after each failure.
            var sendAttempt = 0
            while (sendAttempt < 3) {
                // Cancellation is rethrown so the coroutine stops. Any other throwable becomes a
                // failed Result and uses up one attempt.
                val result = try {
                    ActionStrings.loadThreadDetail(
                        context,
                        conversationId,
                        itemsForDedupe,
                        success,
                        toast,
                        list,
                        videoName,
                        videoMime,
                        videoUrl,
                        safeUploadedName,
                        null,
                        imageUrl,
                        uploadTicket.uploadId
                    )
                    Result.success(Unit)
                } catch (cancel: CancellationException) {
                    throw cancel
                } catch (failure: Throwable) {
                    Result.failure<Unit>(failure)
                }
                if (result.isSuccess) {
                    finalized = true
                    break
                }
                sendError = result.exceptionOrNull()
                // Waits 450 ms after the first failure and 900 ms after the second. After the
                // third there is no wait and the loop ends.
                if (sendAttempt < 2) delay(450L * (sendAttempt + 1))
                sendAttempt++
            }
            // Rethrows the last attempt's error, falling back to an IllegalStateException only
            // when none was recorded.
            if (!finalized) throw sendError ?: IllegalStateException("Finalisation vidéo impossible")

            query.value = ""
            draftVideo.value = null
            videoUploadTicket.value = null
            draftImage.value = null
            videoUploadProgress.floatValue = 0.0f
            error.value = null
            SupportUnreadState.refresh(context)
            if (list.value.isNotEmpty()) {
                try {
                    listState.animateScrollToItem(list.value.lastIndex)
                } catch (cancel: CancellationException) {
                    throw cancel
                } catch (ignored: Throwable) {
                    // A failed scroll does not affect the sent message.
                }
            }
        } catch (failure: Throwable) {
            val message = failure.message ?: ""
            // After a finished upload the ticket is kept unless the message mentions "expir" or
            // "introuvable", so pressing Send again goes straight to finalisation.
            if (hadCompletedUpload) {
                // The ticket is dropped only when the server no longer knows the upload.
                if (message.contains("expir", ignoreCase = true) || message.contains("introuvable", ignoreCase = true)) {
                    videoUploadTicket.value = null
                    videoUploadProgress.floatValue = 0.0f
                }
            } else {
                // A blank uploadId counts as missing, so no cancel request is sent. A failed
                // cancel is swallowed so the original error still reaches the user.
                val uploadId = videoUploadTicket.value?.uploadId?.takeUnless { it.isBlank() }
                if (uploadId != null) {
                    try {
                        ZentetiaApi().cancelSupportVideoUpload(uploadId)
                    } catch (cancel: CancellationException) {
                        throw cancel
                    } catch (ignored: Throwable) {
                    }
                }
                videoUploadTicket.value = null
                videoUploadProgress.floatValue = 0.0f
            }
                            // The retry hint appears only while a finished upload still holds its
                            // ticket. Otherwise the failure text, or a fixed fallback when it is
                            // blank, goes through ErrorMessageHelper.toUserMessage.
                            error.value = if (hadCompletedUpload && videoUploadTicket.value != null) {
                    "La vidéo est déjà sur R2. Appuyez de nouveau sur Envoyer pour finaliser le message."
                } else {
                    ErrorMessageHelper.toUserMessage(if (message.isBlank()) "Impossible d’envoyer la vidéo" else message)
                }
            Toast.makeText(context, error.value, Toast.LENGTH_LONG).show()
                    } finally {
                            // Cleared on success, failure and cancellation alike.
                            sending.value = false
                    }
    }
}
