package com.dorletia.madaflixapp.notifications

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A new episode announced by the episode check. */
@Serializable
data class EpisodeNotificationPayload(
    @SerialName("video_id") val videoId: String = "",
    @SerialName("category_id") val categoryId: String = "",
    @SerialName("category_title") val categoryTitle: String = "",
    @SerialName("episode_title") val episodeTitle: String = "",
    val section: String = "",
    @SerialName("created_at") val createdAt: String = "",
)
