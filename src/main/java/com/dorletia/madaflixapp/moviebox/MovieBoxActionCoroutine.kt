/*
 * Suspend helpers that run network calls and write their results straight into the Compose state
 * holders they receive. They cover subtitle loading, paged loading driven by scrolling, admin user
 * reactivation and opening a support thread. Callers launch them in a coroutine and redraw from
 * the states. Most of them clear a loading flag when done. MovieBoxActionCoroutine packs the
 * reactivation call and its states into a suspend block that can be launched later.
 */
package com.dorletia.madaflixapp.moviebox

import account.AccountStrings
import admin.AdminUsersUpdater
import android.content.Context
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import app.support.cache.SupportCache
import com.dorletia.madaflixapp.data.ZentetiaApi
import com.dorletia.madaflixapp.data.ZentetiaUser
import com.dorletia.madaflixapp.data.SupportThread
import com.dorletia.madaflixapp.data.expirationText
import app.support2.AppNotice
import app.support2.ErrorMessageHelper
import app.support2.UserCache
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.withContext
import kotlin.math.max
import util.formatExpiry

/**
 * Publishes at most one resource–caption pair per resource to itemsState. For a movie list, this
 * is the track findLanguage returns for subjectId.
 */
private suspend fun loadSubtitles(
    source: MediaSource,
    api: MovieBoxClient,
    subjectId: String,
    loadingState: MutableState<Boolean>,
    itemsState: MutableState<List<Pair<ApiResource, SubtitleTrack>>>
) {
    // An episode source yields its single pair, or an empty list when the caption has no URL.
    val loaded = when (source) {
        is MediaSource.EpisodeSubtitleSource -> listOf(source.resource to source.caption).filter { (_, caption) ->
            !caption.url.isNullOrBlank()
        }
        is MediaSource.MovieListSource -> {
            // Set before the fetches so loading shows while they run.
            loadingState.value = true
            // Resources sharing an id collapse to the first one. A blank id falls back to the
            // title, so two blank-id items titled "VF" keep only the first.
            val uniqueResources = source.resources
                .distinctBy { resource ->
                    resource.resourceId.ifBlank { resource.title }
                }
            // Each withContext is awaited inside mapNotNull, so the resources are fetched one
            // after another, not in parallel.
            uniqueResources.mapNotNull { resource ->
                    val captions = if (source.subjectId.isNotBlank() && resource.resourceId.isNotBlank()) {
                        withContext(Dispatchers.IO) {
                            // A failed fetch becomes an empty list, so that resource is dropped
                            // below instead of failing the whole load.
                            api.fetchCaptions(source.subjectId, resource.resourceId).map { answer ->
                                mutableListOf<SubtitleTrack>().also { MovieBoxClient.collectSubtitles(answer, it) }
                            }.getOrDefault(emptyList())
                        }
                    } else {
                        // Without both a subject id and a resource id, the resource gets no
                        // captions.
                        emptyList()
                    }
                    val caption = findLanguage(subjectId, captions)
                    // Resources with no matching track, or with a track that has no URL, are left
                    // out.
                    if (caption == null || caption.url.isNullOrBlank()) null else resource to caption
                }
        }
    }
    // After either branch, the list is replaced and the loading flag cleared, even when the result
    // is empty.
    itemsState.value = loaded
    loadingState.value = false
}

/**
 * Passes each new last-visible index to FlowStateEmitter with the paging, filter and sort states.
 * Because snapshotFlow never completes, this suspends until the coroutine is cancelled.
 */
private suspend fun streamState(
    source: LazyListState,
    query: MutableState<List<ApiResource>>,
    loading: MutableState<Boolean>,
    seen: MutableState<Boolean?>,
    pageState: MutableState<Int>,
    api: MovieBoxClient,
    keyword: String,
    hasMoreState: MutableState<Boolean>,
    errorState: MutableState<String?>,
    totalState: MutableState<Int>,
    filterState: MutableState<String>,
    sortState: MutableState<String>
) {
    // Emits whenever the last visible row of the list changes
    snapshotFlow { source.layoutInfo.visibleItemsInfo.lastOrNull()?.index }
        .distinctUntilChanged()
        .collect(
            FlowStateEmitter(
                query, loading, seen, pageState, api, keyword,
                hasMoreState, errorState, totalState, filterState, sortState
            )
        )
}

private suspend fun reactivateUser(
    api: ZentetiaApi,
    userId: String,
    assistantModel: String,
    onMessage: (AppNotice) -> Unit,
    usersState: MutableState<List<ZentetiaUser>>,
    query: String,
    accountImageState: MutableState<String>,
    pageState: MutableIntState,
    filterState: MutableState<String>,
    pageCountState: MutableIntState,
    accountNameState: MutableState<Boolean?>,
    loadingState: MutableState<Boolean?>
) {
    // The finally block clears the loading flag on success, on failure and on cancellation.
    try {
        // runCatching catches every Throwable, cancellation included, which is why the first
        // onFailure has to rethrow it.
        runCatching {
            api.kingReactivateAdminUser(userId, assistantModel)
        }.onFailure {
            // Cancellation must not be reported as a failed reactivation
            if (it is CancellationException) throw it
        }.onSuccess { user ->
            UserCache.cacheUser(user)
            // Only the entry with the same id is replaced, and list order is kept. If no entry
            // matches, the list stays as it was.
            usersState.value = usersState.value.map { if (it.id == user.id) user else it }
            // Runs after the replacement, so it sees the updated usersState.
            AdminUsersUpdater.update(query, usersState, accountImageState, pageState, filterState, pageCountState)
            accountNameState.value = null
            // Uses the override end date if it is set. Otherwise it falls back to the expiration
            // text, or to an empty string when that is null.
            val expiry = user.kingAccessOverrideUntil.ifBlank { user.expirationText().orEmpty() }
            onMessage(AppNotice("Compte réactivé par Assistant Zentetia jusqu’au ${formatExpiry(expiry)}.", "success"))
        }.onFailure {
            // Uses the exception message, or a fixed fallback when the message is null.
            onMessage(AppNotice(ErrorMessageHelper.toUserMessage(it.message ?: "Réactivation impossible"), "error"))
        }
    } finally {
        loadingState.value = false
    }
}

internal suspend fun openThread(
    context: Context,
    onOpen: (SupportThread, Boolean) -> Unit,
    threadsState: MutableState<List<SupportThread>>,
    totalState: MutableState<Int>,
    lastVisibleState: MutableState<String?>,
    onMessage: (AppNotice) -> Unit,
    scope: CoroutineScope,
    refreshingState: MutableState<Boolean>,
    errorState: MutableState<String?>,
    pageState: MutableState<Int>,
    hasMoreState: MutableState<Boolean>,
    loadingState: MutableState<Boolean?>
) {
    // A fresh ZentetiaApi is created for each call.
    runCatching { ZentetiaApi().openSupportThread(true) }
        .onFailure {
            // Cancellation must not be reported as a failed opening
            if (it is CancellationException) throw it
        }
        .onSuccess { thread ->
            threadsState.value = AccountStrings.upsertThread(listOf(thread) + threadsState.value)
            // The total never shrinks: a total of 3 with 5 merged threads becomes 5.
            totalState.value = max(totalState.value, threadsState.value.size)
            // The cache is written under "own" only when lastVisibleState holds no value.
            if (lastVisibleState.value.isNullOrBlank()) {
                SupportCache.save(context, threadsState.value, "own")
            }
            onOpen(thread, false)
        }
        .onFailure {
            onMessage(AppNotice(ErrorMessageHelper.toUserMessage(it.message ?: "Impossible d’ouvrir la discussion"), "error"))
            // The reload starts on the given scope after the error notice is shown.
            AccountStrings.reloadThreads(
                scope, lastVisibleState, threadsState, refreshingState, errorState,
                context, pageState, hasMoreState, totalState
            )
        }
    // Reached after success or after a reported failure.
    loadingState.value = false
}

/**
 * The king's reactivation as a launched block (DateChangeHandler): runs [reactivateUser] with the
 * states it was built with; the last argument, the lowered code's continuation, is unused.
 */
class MovieBoxActionCoroutine(
    private val api: ZentetiaApi,
    private val userId: String,
    private val assistantModel: String,
    private val onMessage: (Any?) -> Any?,
    private val usersState: MutableState<*>,
    private val query: String,
    private val accountImageState: MutableState<*>,
    private val pageState: MutableIntState,
    private val filterState: MutableState<*>,
    private val pageCountState: MutableIntState,
    private val accountNameState: MutableState<*>,
    private val loadingState: MutableState<*>,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Casts the star-projected states back to the types reactivateUser expects. It also wraps
     * onMessage in a lambda so it fits (AppNotice) -> Unit. The scope argument is unused.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) = reactivateUser(
        api, userId, assistantModel, { onMessage(it) }, usersState as MutableState<List<ZentetiaUser>>, query,
        accountImageState as MutableState<String>, pageState, filterState as MutableState<String>, pageCountState,
        accountNameState as MutableState<Boolean?>, loadingState as MutableState<Boolean?>,
    )
}
