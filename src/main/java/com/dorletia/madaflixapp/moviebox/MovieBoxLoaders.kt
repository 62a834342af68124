/*
 * Suspend loaders that drive Compose state holders passed in by the caller. Most of them raise a
 * loading or busy flag, call a network or file helper, write the result or a fallback into the
 * states and then clear the flag. Failures go to CrashReporter or become user-facing messages,
 * while CancellationException is rethrown so coroutine cancellation still works. None of these
 * functions keeps state of its own; the support loaders also update the support cache and unread
 * counts after a successful fetch.
 */
package com.dorletia.madaflixapp.moviebox

import account.AccountStrings
import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.dorletia.madaflixapp.crash.CrashReporter
import com.dorletia.madaflixapp.data.ZentetiaApi
import com.dorletia.madaflixapp.data.SupportThread
import com.dorletia.madaflixapp.data.SupportVideoPayload
import com.dorletia.madaflixapp.data.SupportVideoUploadManager
import com.dorletia.madaflixapp.data.SupportVideoUploadTicket
import app.download.DownloadTasks
import app.support2.ErrorMessageHelper
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope
import app.support.cache.SupportCache
import app.support.cache.SupportUnreadState
import supportui.sendSupportMessage

/**
 * Shows up to 8 matching history entries at once, then replaces them with history plus server
 * suggestions, trimmed and deduplicated ignoring case. Example: query " ba " trims to "ba", and
 * history ["Batman", "batman", "Up"] first yields ["Batman"].
 */
private suspend fun searchSuggestions(
    client: MovieBoxClient,
    query: MutableState<String>,
    type: MutableState<String>,
    history: MutableState<List<String>>,
    enabled: MutableState<Boolean>,
    suggestions: MutableState<List<String>>,
    loading: MutableState<Boolean>
) {
    val clean = query.value.trim()
    // A query of one character, such as "a", or disabled suggestions clears the list without any
    // request.
    if (!enabled.value || clean.length < 2) {
        suggestions.value = emptyList()
        loading.value = false
        return
    }
    val local = history.value
        .filter { it.startsWith(clean, ignoreCase = true) }
        .distinctBy { it.lowercase() }
        .take(8)
    suggestions.value = local
    loading.value = true
    // If the coroutine is cancelled during this pause, delay throws and no fetch is made.
    delay(90)
    try {
        // History entries come first, so distinctBy keeps the history spelling when the server
        // returns the same text in another case.
        suggestions.value = (local + client.fetchSuggestions(clean, type.value))
            .map { it.trim() }
            .filter { it.isNotBlank() }
            .distinctBy { it.lowercase() }
            .take(8)
    } catch (e: Exception) {
        if (e is CancellationException) throw e
        CrashReporter.recordException(
            throwable = e,
            area = "moviebox_search_suggestions",
            values = mapOf(
                "query_length" to clean.length.toString(),
                "type" to type.value
            )
        )
        // Falls back to the history matches only if nothing is currently shown.
        if (suggestions.value.isEmpty()) suggestions.value = local
    } finally {
        loading.value = false
    }
}

/**
 * Requests the profile and the titles in parallel inside supervisorScope, so a failed profile
 * request does not cancel the titles request. A failed titles request ends in the catch block
 * instead.
 */
private suspend fun CoroutineScope.loadStaffProfile(
    client: MovieBoxClient,
    staff: MovieBoxStaff,
    loading: MutableState<Boolean>,
    error: MutableState<String?>,
    profile: MutableState<MovieBoxStaffProfile?>,
    items: MutableState<List<MovieBoxTitle>>,
    page: MutableState<Int>,
    hasMore: MutableState<Boolean>
) {
    loading.value = true
    error.value = null
    try {
        supervisorScope {
        val profileRequest = async { client.fetchStaffProfile(staff.staffId) }
        val titles = async { client.fetchStaffSubjects(staff.staffId) }.await()
        items.value = titles.items
        page.value = titles.page
        hasMore.value = titles.hasMore
        // A failed profile request falls back to the basic staff data
        profile.value = runCatching { profileRequest.await() }
            .onFailure { if (it is CancellationException) throw it }
            .getOrElse {
                MovieBoxStaffProfile(
                    staffId = staff.staffId,
                    name = staff.name,
                    avatarUrl = staff.avatarUrl,
                    biography = "",
                    staffType = staff.staffType
                )
            }
        }
    } catch (e: Exception) {
        if (e is CancellationException) throw e
        CrashReporter.recordException(
            throwable = e,
            area = "moviebox_staff_profile",
            values = mapOf("staff_id" to staff.staffId)
        )
        // On failure no error is shown: the list is emptied and a basic profile is built from the
        // staff data, while page and hasMore keep their previous values.
        error.value = null
        items.value = emptyList()
        profile.value = MovieBoxStaffProfile(
            staffId = staff.staffId,
            name = staff.name,
            avatarUrl = staff.avatarUrl,
            biography = "",
            staffType = staff.staffType
        )
    }
    loading.value = false
}

/**
 * Inspects the picked video and, on success, replaces any previous ticket. The old temporary
 * upload is deleted in a separate coroutine on scope, and progress and upload errors are reset.
 */
internal suspend fun prepareVideoUpload(
    context: Context,
    uri: Uri,
    busy: MutableState<Boolean>,
    payload: MutableState<SupportVideoUploadTicket?>,
    progress: MutableFloatState,
    data: MutableState<SupportVideoPayload?>,
    uploadError: MutableState<String?>,
    err: MutableState<String?>,
    scope: CoroutineScope
) {
    busy.value = true
    runCatching { SupportVideoUploadManager.inspect(context, uri) }
        .onSuccess {
            payload.value?.uploadId?.takeIf(String::isNotBlank)?.let { uploadId ->
                scope.launch { DownloadTasks.deleteTempSupportUpload(uploadId) }
            }
            payload.value = null
            progress.floatValue = 0f
            data.value = it
            uploadError.value = null
        }
        .onFailure {
            // runCatching also catches cancellation, so it is rethrown here to let the coroutine
            // stop, after the busy flag is cleared.
            if (it is CancellationException) {
                busy.value = false
                throw it
            }
            // The French text is used only when the exception has no message.
            err.value = ErrorMessageHelper.userMessage(it.message ?: "Impossible de préparer la vidéo")
        }
    busy.value = false
}

/**
 * The last argument tells sendSupportMessage whether a thread already exists.
 */
private suspend fun submitSupportMessage(
    thread: MutableState<SupportThread?>,
    sending: MutableState<*>,
    error: MutableState<*>,
    text: String,
    focusManager: z0.o_2,
    context: Context,
    draft: MutableState<*>,
    attachment: MutableState<*>,
    messages: MutableState<*>
) {
    sendSupportMessage(
        thread,
        sending,
        error,
        text,
        focusManager,
        context,
        draft,
        attachment,
        messages,
        thread.value != null
    )
}

/**
 * Fetches the first page of 20 threads for the query. The spinner shows only when the list is
 * empty, so a refresh keeps the current threads visible.
 */
private suspend fun loadSupportThreads(
    context: Context,
    threads: MutableState<List<SupportThread>>,
    loading: MutableState<Boolean>,
    error: MutableState<String?>,
    page: MutableState<Int>,
    hasMore: MutableState<Boolean>,
    total: MutableState<Int>,
    searchQuery: State<String>,
    query: String
) {
    loading.value = threads.value.isEmpty()
    error.value = null
    runCatching {
        ZentetiaApi().fetchSupportThreadPage(
            page = 1,
            limit = 20,
            query = query
        )
    }.onSuccess {
        // Ignore results for a query that is no longer the current one
        if (query == searchQuery.value) {
            threads.value = AccountStrings.normalizeThreads(it.threads)
            // The stored page is never below 1, even if the server reports 0.
            page.value = maxOf(it.page, 1)
            hasMore.value = it.hasMore
            total.value = it.total
            // Only the unfiltered list is cached, under the "own" key.
            if (query.isBlank()) SupportCache.saveThreads(context, threads.value, "own")
            SupportUnreadState.refreshUnreadCounts(context)
        }
    }.onFailure {
        if (it is CancellationException) throw it
        // An error is shown only when there are no threads to display; otherwise the old list
        // stays.
        if (threads.value.isEmpty()) error.value = ErrorMessageHelper.userMessage(it.message ?: "Impossible de charger les messages")
    }
    loading.value = false
}
