package com.dorletia.madaflixapp.notifications

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A new episode as the episode check and the push messages describe it. */
@Serializable
data class EpisodeNotificationPayload(
    @SerialName("category_id") val categoryId: String = "",
    @SerialName("category_title") val categoryTitle: String = "",
    @SerialName("video_id") val videoId: String = "",
    @SerialName("episode_title") val episodeTitle: String = "",
    val section: String = "series",
    @SerialName("created_at") val createdAt: String? = null
)
