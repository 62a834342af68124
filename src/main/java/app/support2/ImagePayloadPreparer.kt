/*
 * Each function here loads an image payload from a content Uri on the IO dispatcher and renames it
 * with a fixed prefix, a millisecond timestamp and a .jpg suffix. It then writes the result into
 * caller-owned Compose state or reports a failure through onMessage. Cancellation is always
 * rethrown, and any other Throwable becomes a Result.failure. The three variants differ only in
 * which state they reset, whether they log to CrashReporter, and whether they toggle a loading
 * flag.
 */
package app.support2

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import com.dorletia.madaflixapp.crash.CrashReporter
import com.dorletia.madaflixapp.data.SupportImagePayload
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun prepareAnnouncementImage(
    context: Context,
    imageUri: Uri,
    imageState: MutableState<SupportImagePayload?>,
    statusState: MutableState<String>,
    onMessage: (AppNotice) -> Unit,
) {
    // CancellationException is caught before Throwable so coroutine cancellation keeps propagating
    // instead of being shown to the user as an image error.
    val result: Result<SupportImagePayload> = try {
        val prepared = withContext(Dispatchers.IO) { loadSupportImagePayload(context, imageUri) }
        // For example, a timestamp of 1700000000000 gives the name
        // zentetia_announcement_1700000000000.jpg; only the payload's name is replaced, and its
        // other fields are kept.
        Result.success(prepared.copy(name = "zentetia_announcement_${System.currentTimeMillis()}.jpg"))
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }
    result.onSuccess { prepared ->
        imageState.value = prepared
        statusState.value = ""
    }.onFailure { error ->
        onMessage(AppNotice(friendlyErrorMessage(error.message ?: "Image invalide"), "error"))
    }
}

suspend fun prepareHighlightImage(
    context: Context,
    imageUri: Uri,
    imageState: MutableState<SupportImagePayload?>,
    statusState: MutableState<Boolean>,
    onMessage: (AppNotice) -> Unit,
) {
    val result: Result<SupportImagePayload> = try {
        val prepared = withContext(Dispatchers.IO) { loadSupportImagePayload(context, imageUri) }
        // Same naming scheme with the highlight prefix; two calls within the same millisecond
        // would produce identical names.
        Result.success(prepared.copy(name = "zentetia_highlight_${System.currentTimeMillis()}.jpg"))
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }
    result.onSuccess { prepared ->
        imageState.value = prepared
        statusState.value = false
        // The logged size is the length of the base64 string as text, not the decoded byte count.
        CrashReporter.recordAction(
            "king_category_message",
            "image_prepared",
            mapOf("mime" to prepared.mime, "bytes_base64" to prepared.base64.length.toString()),
        )
    }.onFailure { error ->
        CrashReporter.recordException(error, "king_category_message_image_prepare", emptyMap())
        // Unlike the other two variants, the raw error message is shown without passing through
        // friendlyErrorMessage.
        onMessage(AppNotice(error.message ?: "Impossible de préparer l’image.", "error"))
    }
}

suspend fun preparePrivateImage(
    loadingState: MutableState<Boolean>,
    context: Context,
    imageUri: Uri,
    imageState: MutableState<SupportImagePayload?>,
    onMessage: (AppNotice) -> Unit,
) {
    // The loading flag is set before the work starts and cleared after both outcomes. A cancelled
    // call also clears the flag before the cancellation is rethrown.
    loadingState.value = true
    val result: Result<SupportImagePayload> = try {
        val prepared = withContext(Dispatchers.IO) { loadSupportImagePayload(context, imageUri) }
        Result.success(prepared.copy(name = "zentetia_private_${System.currentTimeMillis()}.jpg"))
    } catch (e: CancellationException) {
        loadingState.value = false
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }
    result.onSuccess { prepared ->
        imageState.value = prepared
    }.onFailure { error ->
        onMessage(AppNotice(friendlyErrorMessage(error.message ?: "Impossible de préparer l’image"), "error"))
    }
    // This runs after onSuccess or onFailure, so the loading flag is still true while onMessage is
    // being called.
    loadingState.value = false
}
