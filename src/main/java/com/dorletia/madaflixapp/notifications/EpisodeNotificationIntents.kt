package com.dorletia.madaflixapp.notifications

import android.content.Intent
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

internal object EpisodeNotificationIntents {
    /**
     * Holds only the latest target; a new intent replaces one not yet consumed, and nothing here
     * resets it to null.
     */
    private val pendingTarget = MutableStateFlow<EpisodeNotificationOpenTarget?>(null)

    val targetFlow: StateFlow<EpisodeNotificationOpenTarget?> = pendingTarget.asStateFlow()

    /** The target waiting to be opened, for the consumer that clears it once handled. */
    val pendingOpenTarget: MutableStateFlow<EpisodeNotificationOpenTarget?> get() = pendingTarget

    // Publishes the notification target carried by the intent, if it has a category and points to an episode or notice.
    fun handleIntent(intent: Intent?) {
        val currentIntent = intent ?: return
        // A missing extra becomes empty, so a null or all-whitespace category drops the intent.
        val categoryId = currentIntent.getStringExtra("category_id").orEmpty().trim()
        if (categoryId.isBlank()) {
            return
        }

        // Blank strings count as absent, so an intent with only empty extras is not treated as a
        // target.
        val hasEpisodeTarget = categoryId.isNotBlank() && (
                currentIntent.getStringExtra("video_id").orEmpty().isNotBlank() ||
                        currentIntent.getStringExtra("episode_title").orEmpty().isNotBlank() ||
                        currentIntent.getStringExtra("notice_id").orEmpty().isNotBlank()
                )

        // Either the dedicated action or at least one target extra is enough; a category alone
        // with another action is ignored.
        if (currentIntent.action != "com.dorletia.madaflixapp.OPEN_NEW_EPISODE" && !hasEpisodeTarget) {
            return
        }

        // StateFlow skips equal values, so re-delivering an identical intent does not re-emit.
        pendingTarget.value =
            EpisodeNotificationOpenTarget(
                categoryId = categoryId,
                categoryTitle = currentIntent.getStringExtra("category_title")
                    .orEmpty()
                    .ifBlank { "Série Zentetia" },
                videoId = currentIntent.getStringExtra("video_id")
                    ?.takeIf { it.isNotBlank() },
                episodeTitle = currentIntent.getStringExtra("episode_title")
                    ?.takeIf { it.isNotBlank() },
                createdAt = currentIntent.getStringExtra("created_at")
                    ?.takeIf { it.isNotBlank() },
                noticeId = currentIntent.getStringExtra("notice_id")
                    ?.takeIf { it.isNotBlank() },
                noticeTitle = currentIntent.getStringExtra("notice_title")
                    ?.takeIf { it.isNotBlank() },
                noticeMessage = currentIntent.getStringExtra("notice_message")
                    ?.takeIf { it.isNotBlank() },
                noticeLevel = currentIntent.getStringExtra("notice_level")
                    ?.takeIf { it.isNotBlank() }
            )
    }
}
