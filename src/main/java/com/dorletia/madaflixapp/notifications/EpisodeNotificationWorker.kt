/*
 * Runs as a WorkManager coroutine job that asks the server for episodes newer than the last-seen
 * marker kept in preferences, shows grouped notifications for them, and then moves that marker
 * forward. The preference, session, network and crash-reporting singletons are initialized first
 * because every later step reads them. If notifications are disabled or the session is logged out,
 * the job ends as success without calling the server. Failures other than cancellation are
 * reported and end the job as failure.
 */
package com.dorletia.madaflixapp.notifications

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import com.dorletia.madaflixapp.crash.CrashReporter
import com.dorletia.madaflixapp.data.AppPreferences
import com.dorletia.madaflixapp.data.AppSession
import com.dorletia.madaflixapp.data.ZentetiaApi
import com.dorletia.madaflixapp.data.NetworkCompat
import java.util.concurrent.CancellationException

class EpisodeNotificationWorker(
    appContext: Context,
    params: WorkerParameters,
) : CoroutineWorker(appContext, params) {
    override suspend fun doWork(): Result {
        AppPreferences.init(applicationContext)
        AppSession.init(applicationContext)
        NetworkCompat.init(applicationContext)
        CrashReporter.init(applicationContext)
        CrashReporter.recordAction("notification", "fallback_worker_start")

        // Skipping is reported as success rather than failure, since opting out or being logged
        // out is not an error.
        if (!AppPreferences.isEpisodeNotificationsEnabled() || !AppSession.isLoggedIn()) {
            CrashReporter.recordAction(
                "notification",
                "fallback_worker_skip",
                mapOf(
                    "enabled" to AppPreferences.isEpisodeNotificationsEnabled().toString(),
                    "logged_in" to AppSession.isLoggedIn().toString(),
                ),
            )
            return Result.success()
        }

        return runCatching {
            val api = ZentetiaApi()
            // Blank stored markers are sent as null, so a first run sends no cursor; a user
            // without a linked device sends an empty device id.
            val response = api.checkNewEpisodes(
                EpisodeCheckRequest(
                    lastCreatedAt = AppPreferences.getLastSeenEpisodeCreatedAt().ifBlank { null },
                    lastVideoId = AppPreferences.getLastSeenEpisodeVideoId().ifBlank { null },
                    deviceId = AppSession.user()?.linkedDevice?.deviceId.orEmpty(),
                ),
            )
            // Because runCatching is inline, this return leaves doWork directly and skips the fold
            // below, and the stored marker stays unchanged.
            if (!response.ok) return Result.success()

            // The list field wins; the single episode field is used only when the list is empty,
            // e.g. episodes=[] and episode=E gives [E].
            val episodes = when {
                response.episodes.isNotEmpty() -> response.episodes
                response.episode != null -> listOf(response.episode)
                else -> emptyList()
            }

            CrashReporter.recordAction(
                "notification",
                "fallback_worker_response",
                mapOf(
                    "has_new" to response.hasNew.toString(),
                    "episodes" to episodes.size.toString(),
                    "latest_video_id" to (response.latestSeenVideoId.orEmpty()),
                ),
            )

            // Only notify once a previous check has stored a baseline; the first run just records it.
            val hasSeenBaseline = AppPreferences.getLastSeenEpisodeCreatedAt().isNotBlank() ||
                    AppPreferences.getLastSeenEpisodeVideoId().isNotBlank()
            if (response.hasNew && hasSeenBaseline && episodes.isNotEmpty()) {
                EpisodeNotifications.showGroupedNotifications(applicationContext, episodes)
            }

            // Markers from the server take precedence over the first episode's values; for
            // example, if latestSeenAt is null and episodes starts with E, E's createdAt is
            // stored.
            val latestSeenAt = response.latestSeenAt ?: episodes.firstOrNull()?.createdAt
            val latestSeenVideoId = response.latestSeenVideoId ?: episodes.firstOrNull()?.videoId
            // The marker is saved only when at least one part is non-blank, so an empty reply
            // keeps the old baseline, and a missing half is stored as an empty string.
            if (!latestSeenAt.isNullOrBlank() || !latestSeenVideoId.isNullOrBlank()) {
                AppPreferences.setLastSeenEpisode(
                    createdAt = latestSeenAt.orEmpty(),
                    videoId = latestSeenVideoId.orEmpty(),
                )
            }
        }.fold(
            onSuccess = { Result.success() },
            onFailure = {
                if (it is CancellationException) throw it
                CrashReporter.recordException(it, "notification_fallback_worker")
                Result.failure()
            },
        )
    }
}
