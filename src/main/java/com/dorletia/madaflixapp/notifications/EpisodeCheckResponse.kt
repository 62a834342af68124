/*
 * Holds an episode-check reply decoded with kotlinx.serialization, mapping the snake_case JSON
 * keys onto camelCase properties.
 */
package com.dorletia.madaflixapp.notifications

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so a reply missing any key still decodes: flags become false,
 * texts and the single episode become null, and the episode list becomes empty.
 */
@Serializable
data class EpisodeCheckResponse(
    val ok: Boolean = false,
    @SerialName("has_new") val hasNew: Boolean = false,
    val message: String? = null,
    val episode: EpisodeNotificationPayload? = null,
    val episodes: List<EpisodeNotificationPayload> = emptyList(),
    @SerialName("latest_seen_at") val latestSeenAt: String? = null,
    @SerialName("latest_seen_video_id") val latestSeenVideoId: String? = null,
    @SerialName("instant_notifications_available") val instantNotificationsAvailable: Boolean = false
)
