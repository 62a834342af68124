/*
 * Serializable body requesting a support token for a user's thread, with optional device details.
 */
package com.dorletia.madaflixapp.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * DeviceInfo must itself be serializable for this class to compile.
 */
@Serializable
data class AnonymousSupportTokenRequest(
    @SerialName("user_id") val userId: String,
    @SerialName("thread_id") val threadId: String,
    @SerialName("access_token") val accessToken: String,
    @SerialName("device_id") val deviceId: String = "",
    @SerialName("fcm_token") val fcmToken: String = "",
    val device: DeviceInfo? = null,
)
