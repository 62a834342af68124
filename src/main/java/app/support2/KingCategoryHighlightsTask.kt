/*
 * Loads and deletes the category-highlight message settings through ZentetiaApi and copies the
 * returned value into thirteen form states via applyCategoryHighlightPromo. The outcome is
 * reported through CrashReporter and onMessage. Both suspend functions raise isLoading first and
 * lower it once success or failure has been handled. collectKingCategoryHighlightsSync feeds
 * changes in the list filters into a SupportSyncCollector.
 */
package app.support2

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import app.admin.applyCategoryHighlightPromo
import com.dorletia.madaflixapp.crash.CrashReporter
import com.dorletia.madaflixapp.data.ZentetiaApi
import kotlin.coroutines.cancellation.CancellationException

internal suspend fun loadKingCategoryHighlightsSettings(
    isLoading: MutableState<Boolean>,
    onMessage: (AppNotice) -> Unit,
    enabled: MutableState<Boolean>,
    title: MutableState<String>,
    message: MutableState<String>,
    imageUrl: MutableState<String>,
    imageKey: MutableState<String>,
    buttonLabel: MutableState<String>,
    buttonUrl: MutableState<String>,
    categoryIds: MutableState<String>,
    backgroundColor: MutableState<String>,
    textColor: MutableState<String>,
    startsAt: MutableState<String>,
    endsAt: MutableState<String>,
    updatedAt: MutableState<String>,
) {
    isLoading.value = true
    // Cancellation propagates; any other failure ends up in onFailure
    val result = try {
        Result.success(ZentetiaApi().fetchKingCategoryHighlightsSettings())
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }
    // Success and failure are handled after the catch, so an exception thrown inside these
    // callbacks is not turned into a failure Result.
    result
        .onSuccess {
            applyCategoryHighlightPromo(
                enabled, title, message, imageUrl, imageKey, buttonLabel, buttonUrl,
                categoryIds, backgroundColor, textColor, startsAt, endsAt, updatedAt, it
            )
            CrashReporter.recordAction(
                "king_category_message",
                "settings_loaded",
                mapOf("enabled" to it.enabled.toString(), "has_image" to it.imageUrl.isNotBlank().toString())
            )
        }
        .onFailure {
            CrashReporter.recordException(it, "king_category_message_load", emptyMap())
            // A null exception message falls back to the fixed French text before toMessage is
            // applied.
            onMessage(AppNotice((it.message ?: "Configuration indisponible").toMessage(), "error"))
        }
    isLoading.value = false
}

internal suspend fun deleteKingCategoryHighlightsMessage(
    isLoading: MutableState<Boolean>,
    onMessage: (AppNotice) -> Unit,
    enabled: MutableState<Boolean>,
    title: MutableState<String>,
    message: MutableState<String>,
    imageUrl: MutableState<String>,
    imageKey: MutableState<String>,
    buttonLabel: MutableState<String>,
    buttonUrl: MutableState<String>,
    categoryIds: MutableState<String>,
    backgroundColor: MutableState<String>,
    textColor: MutableState<String>,
    startsAt: MutableState<String>,
    endsAt: MutableState<String>,
    updatedAt: MutableState<String>,
) {
    isLoading.value = true
    // The start action is recorded before the request, so a delete that hangs or fails still
    // leaves a trace.
    CrashReporter.recordAction("king_category_message", "delete_start", emptyMap())
    val result = try {
        Result.success(ZentetiaApi().deleteKingCategoryHighlightsMessage())
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }
    // The value returned by the delete call is applied like loaded settings, so the form fields
    // are overwritten with it.
    result.onSuccess {
        applyCategoryHighlightPromo(
            enabled, title, message, imageUrl, imageKey, buttonLabel, buttonUrl,
            categoryIds, backgroundColor, textColor, startsAt, endsAt, updatedAt, it
        )
        CrashReporter.recordAction("king_category_message", "delete_success", emptyMap())
        onMessage(AppNotice("Carte message et image R2 supprimées.", "success"))
    }.onFailure {
        CrashReporter.recordException(it, "king_category_message_delete", emptyMap())
        onMessage(AppNotice((it.message ?: "Suppression impossible").toMessage(), "error"))
    }
    isLoading.value = false
}

private suspend fun collectKingCategoryHighlightsSync(
    listState: x.s_2,
    isLoading: MutableState<Boolean>,
    kind: MutableState<String>,
    step: MutableState<String>,
    query: MutableState<String>,
    config: SupportSyncConfig,
    token: String,
    userId: String,
    onMessage: (AppNotice) -> Unit,
    page: p0.z0_2,
    items: MutableState<List<Any>>,
    hasMore: MutableState<Boolean>,
    errorText: MutableState<String?>,
    totalCount: MutableState<Int>,
    lastSyncAt: MutableState<Long>,
) {
    // snapshotFlow reruns the block whenever isLoading, kind, step or query changes and emits only
    // when the resulting list differs from the previous one. Every emission goes to the same
    // SupportSyncCollector. collect suspends until the calling coroutine is cancelled, because
    // this flow never completes.
    snapshotFlow { listOf(listState, isLoading.value, kind.value, step.value, query.value) }
        .collect(
            SupportSyncCollector(
                config, token, userId, onMessage, kind, step, isLoading, page,
                items, query, hasMore, errorText, totalCount, lastSyncAt
            )
        )
}
