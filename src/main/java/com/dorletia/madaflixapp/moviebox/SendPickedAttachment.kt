package com.dorletia.madaflixapp.moviebox

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.support2.loadSupportImagePayload
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The picked image ([uri], from attachmentPickedHandler) becomes the draft's attachment: it is
 * read as the payload the support chat sends ([loadSupportImagePayload]) with [uploading] on and
 * [progress] from 0 to 100, and put in [attachment]; a failure leaves the draft as it was and puts
 * its message in [errorMessage]. The thread ([messages]) and the text ([inputText]) are sent with
 * it by the chat's send.
 */
@Suppress("UNCHECKED_CAST")
internal suspend fun sendPickedAttachment(
    uploading: MutableState<*>,
    context: Context,
    uri: Uri,
    messages: MutableState<*>,
    scope: CoroutineScope,
    progress: MutableIntState,
    errorMessage: MutableState<*>,
    inputText: MutableState<*>,
    attachment: MutableState<*>,
) {
    (uploading as MutableState<Any?>).value = true
    progress.intValue = 0
    try {
        val payload = withContext(Dispatchers.IO) { loadSupportImagePayload(context, uri) }
        (attachment as MutableState<Any?>).value = payload
        (errorMessage as MutableState<Any?>).value = null
        progress.intValue = 100
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        (errorMessage as MutableState<Any?>).value = e.message ?: "Image illisible"
    } finally {
        uploading.value = false
    }
}
