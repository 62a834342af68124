/*
 * Saves the king category message card and publishes a series notice through ZentetiaApi, working
 * on Compose states that the caller owns. Each function raises its saving flag and builds a
 * request from the current state values. It wraps the server call in a Result, then either updates
 * state and posts a success AppNotice or posts an error AppNotice, and finally lowers the flag.
 * Both are suspend functions, so they must run inside a coroutine.
 */
package app.support2

import androidx.compose.runtime.MutableState
import app.common.applyKingCategoryPromo
import app.common.startNewSeriesNotice
import com.dorletia.madaflixapp.crash.CrashReporter
import com.dorletia.madaflixapp.data.AppCategory
import com.dorletia.madaflixapp.data.CategoryHighlightPromo
import com.dorletia.madaflixapp.data.KingCategoryHighlightsRequest
import com.dorletia.madaflixapp.data.KingSeriesNoticeRequest
import com.dorletia.madaflixapp.data.ZentetiaApi
import com.dorletia.madaflixapp.data.SupportImagePayload
import com.dorletia.madaflixapp.notifications.SeriesNotice
import kotlinx.coroutines.CancellationException

internal suspend fun saveKingCategoryHighlights(
    saving: MutableState<Boolean>,
    imagePayload: MutableState<SupportImagePayload?>,
    enabled: MutableState<Boolean>,
    clearImage: MutableState<Boolean>,
    categoryId: String,
    title: MutableState<String>,
    subtitle: MutableState<String>,
    badge: MutableState<String>,
    contactButtonEnabled: MutableState<Boolean>,
    contactButtonLabel: MutableState<String>,
    linkButtonEnabled: MutableState<Boolean>,
    linkButtonLabel: MutableState<String>,
    onMessage: (AppNotice) -> Unit,
    imageUrl: MutableState<String>,
    savedImageUrl: MutableState<String>,
    updatedAt: MutableState<String>
) {
    saving.value = true
    val payload = imagePayload.value
    // Logs the start with the same flags the request will carry; clear_image is true only when no
    // new image was picked.
    CrashReporter.recordAction("king_category_message", "save_start", mapOf("enabled" to enabled.value.toString(), "has_new_image" to (payload != null).toString(), "clear_image" to (clearImage.value && payload == null).toString()))
    // Cancellation is rethrown so the coroutine stops instead of reporting an error
    val result = try {
        // Blank badge and button labels fall back to French defaults, and the image fields are
        // sent empty when there is no payload. Clearing is requested only when there is no new
        // payload, so a newly picked image takes precedence over the clear flag.
        Result.success(ZentetiaApi().saveKingCategoryHighlightsSettings(KingCategoryHighlightsRequest(enabled.value, title.value.trim(), subtitle.value.trim(), badge.value.trim().ifBlank { "Nouveauté" }, contactButtonEnabled.value, contactButtonLabel.value.trim().ifBlank { "Écrire à mon administrateur" }, linkButtonEnabled.value, linkButtonLabel.value.trim().ifBlank { "Ouvrir le lien" }, categoryId, payload?.base64.orEmpty(), payload?.mime.orEmpty(), payload?.name.orEmpty(), clearImage.value && payload == null)))
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }
    result.onSuccess { promo ->
        applyKingCategoryPromo(enabled, title, subtitle, badge, contactButtonEnabled, contactButtonLabel, linkButtonEnabled, linkButtonLabel, imageUrl, savedImageUrl, imagePayload, clearImage, updatedAt, promo)
        CrashReporter.recordAction("king_category_message", "save_success", mapOf("enabled" to promo.enabled.toString(), "has_image" to promo.imageUrl.isNotBlank().toString()))
        onMessage(AppNotice("Carte message enregistrée sur le serveur.", "success"))
    }.onFailure { error ->
        CrashReporter.recordException(error, "king_category_message_save", mapOf("enabled" to enabled.value.toString(), "has_new_image" to (payload != null).toString()))
        // Passes the error text through userMessage, with a generic French fallback when the
        // exception carries no message.
        onMessage(AppNotice(userMessage(error.message ?: "Enregistrement impossible"), "error"))
    }
    // Reached after either outcome has been reported.
    saving.value = false
}

internal suspend fun publishSeriesNotice(
    saving: MutableState<Boolean>,
    category: AppCategory,
    accessKey: String,
    message: String,
    currentNotice: MutableState<SeriesNotice?>,
    noticeKind: MutableState<String>,
    useDefaultCta: MutableState<Boolean>,
    buttonLabel: MutableState<String>,
    buttonUrl: MutableState<String>,
    openPublicPage: MutableState<Boolean>,
    onMessage: (AppNotice) -> Unit,
    messageDraft: MutableState<String>,
    submitErrors: MutableState<Boolean>,
    imagePayload: MutableState<SupportImagePayload?>,
    removeImage: MutableState<Boolean>,
    submitAttempted: MutableState<Boolean>,
    publishedRefresh: MutableState<Int>
) {
    saving.value = true
    // Cancellation is rethrown so the coroutine stops instead of reporting an error
    val result = try {
        // The existing notice id goes into both of the first two fields when it is non-blank. A
        // missing or blank id sends null instead, so an id of "" becomes null.
        Result.success(ZentetiaApi().createKingSeriesNotice(KingSeriesNoticeRequest(
            currentNotice.value?.id?.takeIf { it.isNotBlank() },
            currentNotice.value?.id?.takeIf { it.isNotBlank() },
            category.id,
            category.displayTitle,
            accessKey,
            message,
            noticeKind.value,
            useDefaultCta.value,
            buttonLabel.value.trim(),
            buttonUrl.value.trim(),
            openPublicPage.value
        )))
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }
    result.onSuccess { published ->
        onMessage(AppNotice(published.message ?: "Message série enregistré.", "success"))
        // Resets the editor states for a new notice, but only after a successful publish; on
        // failure the draft is kept.
        startNewSeriesNotice(currentNotice, messageDraft, submitErrors, noticeKind, useDefaultCta, buttonLabel, buttonUrl, openPublicPage, imagePayload, removeImage, submitAttempted)
        // Incrementing the counter lets anything observing publishedRefresh react to the new
        // publication.
        publishedRefresh.value += 1
    }.onFailure { error ->
        onMessage(AppNotice(userMessage(error.message ?: "Enregistrement impossible"), "error"))
    }
    saving.value = false
}
