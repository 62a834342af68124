/*
 * Suspend helpers for the main screen that write their results into Compose state passed in by the
 * caller. A search submit saves the query and reloads the history, picking a tab syncs download
 * ids and marks them seen for the Downloads tab, and a notification open routes to a category's
 * videos once the user is logged in and past the auth screens. Each helper only sets state, so the
 * screen reacts through recomposition.
 */
package com.dorletia.madaflixapp.moviebox

import android.content.Context
import androidx.compose.runtime.MutableState
import com.dorletia.madaflixapp.crash.CrashReporter
import com.dorletia.madaflixapp.data.AppCategory
import com.dorletia.madaflixapp.data.AppSession
import com.dorletia.madaflixapp.notifications.EpisodeNotificationIntents
import com.dorletia.madaflixapp.notifications.EpisodeNotificationOpenTarget
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import navigation.MainTab

private suspend fun handleRecommendationSearchSubmit(
    context: Context,
    rawQuery: String,
    historyState: MutableState<List<String>>,
    showDialogState: MutableState<Boolean>,
) {
    val query = rawQuery.trim()
    // A blank query, including one of only spaces, reopens the dialog and is not saved.
    if (query.isBlank()) {
        showDialogState.value = true
        return
    }
    saveSearchHistory(context, query)
    // History is read back from storage after saving, not built locally.
    historyState.value = loadSearchHistory(context)
    showDialogState.value = false
}

@Suppress("UNCHECKED_CAST")
private fun CoroutineScope.launchUndispatchedPair(
    target: u1.d0_2,
    handler: d0.f1_2,
    state: h0.j0_2,
) {
    // UNDISPATCHED runs each block on the caller's thread until its first suspension, so the first
    // block reaches that point before the second starts.
    launch(start = CoroutineStart.UNDISPATCHED, block = d0.k0(target, handler, null, 0) as suspend CoroutineScope.() -> Unit)
    launch(start = CoroutineStart.UNDISPATCHED, block = a0.g_2(target, state, null, 7) as suspend CoroutineScope.() -> Unit)
}

private suspend fun editPreference(
    preferences: w3.b_2,
    key: w3.d_2,
    value: Any?,
    store: mc.j_2,
) {
    // A null value takes the removal branch instead of the write branch.
    if (value != null) {
        preferences.d(key, value)
    } else {
        preferences.b()
        preferences.a.remove(key)
    }
    mc.j_2.a(store, preferences)
}

private suspend fun handleTabSelection(
    context: Context,
    downloadIds: Set<String>,
    tab: MainTab,
    selectionCount: MutableState<Int>,
) {
    // Sync runs for every tab; for Downloads it runs again before the ids are marked seen.
    syncDownloadIds(context, downloadIds)
    if (tab == MainTab.Downloads) {
        syncDownloadIds(context, downloadIds)
        try {
            val preferences = context.applicationContext
                .getSharedPreferences("zentetia_download_badge_v1", Context.MODE_PRIVATE)
            // The stored set is copied into a new mutable set and merged, so earlier seen ids are
            // kept and a new set instance is written.
            val seen = (preferences.getStringSet("seen_download_ids", emptySet()) ?: emptySet()).toMutableSet()
            seen.addAll(downloadIds)
            context.applicationContext
                .getSharedPreferences("zentetia_download_badge_v1", Context.MODE_PRIVATE)
                .edit()
                .putStringSet("seen_download_ids", seen)
                .apply()
            CrashReporter.recordAction(
                "download_badge",
                "marked_seen",
                mapOf("download_count" to downloadIds.size.toString()),
            )
        } catch (e: CancellationException) {
            // Cancellation is rethrown; other errors are reported and the counter below still
            // increments.
            throw e
        } catch (e: Throwable) {
            CrashReporter.recordException(e, "download_badge_mark_seen", emptyMap())
        }
    }
    // The counter increments on every call, whatever tab was chosen.
    selectionCount.value = selectionCount.value + 1
}

internal suspend fun handleNotificationOpen(
    openTargetState: MutableState<EpisodeNotificationOpenTarget?>,
    routeState: MutableState<String>,
    selectedCategoryState: MutableState<AppCategory?>,
    tabState: MutableState<MainTab>,
) {
    val target = openTargetState.value ?: return
    val title = target.categoryTitle
    // When logged out or on the splash, login or register route, the target is left pending for a
    // later call.
    if (AppSession.isLoggedIn() &&
        routeState.value != "splash" &&
        routeState.value != "login" &&
        routeState.value != "register"
    ) {
        CrashReporter.recordAction(
            "notification",
            "open_from_notification",
            mapOf(
                "category_id" to target.categoryId,
                "category_title" to title,
                "video_id" to (target.videoId ?: ""),
                "episode_title" to (target.episodeTitle ?: ""),
            ),
        )
        selectedCategoryState.value = AppCategory(id = target.categoryId, title = title)
        tabState.value = MainTab.Series
        routeState.value = "videos"
        val pending = EpisodeNotificationIntents.pendingOpenTarget
        // Clear the pending target only if it is still the one just handled.
        if (pending.value == target) {
            pending.value = null
        }
    }
}
