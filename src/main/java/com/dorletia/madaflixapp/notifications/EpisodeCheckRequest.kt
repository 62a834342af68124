/*
 * Carries the last seen episode marker and a device id for serialization.
 */
package com.dorletia.madaflixapp.notifications

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Serialized keys use the snake_case names, not the property names.
 */
@Serializable
data class EpisodeCheckRequest(
    @SerialName("last_seen_at")
    val lastCreatedAt: String? = null,
    @SerialName("last_seen_video_id")
    val lastVideoId: String? = null,
    @SerialName("device_id")
    val deviceId: String = ""
)
