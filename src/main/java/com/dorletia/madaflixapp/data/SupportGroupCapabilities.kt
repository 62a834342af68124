/*
 * Holds, as JSON-decodable values, whether support groups are available or need setup, how many
 * groups may be created, and upload caps for videos; any missing field falls back to its default.
 */
package com.dorletia.madaflixapp.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Snake_case keys map through SerialName; the default video cap is 100 × 1024 × 1024 = 104,857,600
 * bytes, and the default duration cap is 600 seconds.
 */
@Serializable
data class SupportGroupCapabilities(
    val available: Boolean = true,
    @SerialName("setup_required") val setupRequired: Boolean = false,
    @SerialName("setup_message") val setupMessage: String = "",
    @SerialName("can_create") val canCreate: Boolean = false,
    @SerialName("created_count") val createdCount: Int = 0,
    @SerialName("max_groups") val maxGroups: Int = 0,
    val unlimited: Boolean = false,
    @SerialName("video_max_bytes") val videoMaxBytes: Long = 100L * 1024L * 1024L,
    @SerialName("video_max_duration_seconds") val videoMaxDurationSeconds: Int = 600,
)
