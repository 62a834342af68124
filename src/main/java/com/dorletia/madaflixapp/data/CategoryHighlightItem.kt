/*
 * Pairs one category with its newest video's id, episode title, creation time and thumbnail, read
 * from snake_case JSON keys.
 */
package com.dorletia.madaflixapp.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so keys missing from the JSON decode to an empty category or empty
 * strings instead of failing.
 */
@Serializable
data class CategoryHighlightItem(
    val category: AppCategory = AppCategory(),
    @SerialName("latest_video_id") val latestVideoId: String = "",
    @SerialName("latest_episode_title") val latestEpisodeTitle: String = "",
    @SerialName("latest_created_at") val latestCreatedAt: String = "",
    @SerialName("latest_thumbnail_url") val latestThumbnailUrl: String = "",
    @SerialName("highlight_updated_at") val highlightUpdatedAt: String = ""
)
