package com.dorletia.madaflixapp.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The server's update policy (`app/update_policy`): the latest and the minimum version codes, when
 * the update becomes forced (a date, or grace hours after publication), and the text and store
 * link the update dialogs show.
 */
@Serializable
data class AppUpdatePolicy(
    val enabled: Boolean = false,
    @SerialName("latest_version_code") val latestVersionCode: Int = 0,
    @SerialName("min_version_code") val minVersionCode: Int = 0,
    @SerialName("force_update_after") val forceUpdateAfter: String = "",
    @SerialName("published_at") val publishedAt: String = "",
    @SerialName("grace_hours") val graceHours: Int = 72,
    val message: String = "",
    @SerialName("play_store_url") val playStoreUrl: String = "",
)
