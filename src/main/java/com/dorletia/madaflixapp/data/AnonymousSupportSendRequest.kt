/*
 * Serializable body sending one support message with user, thread and access token identifiers.
 */
package com.dorletia.madaflixapp.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Empty defaults let callers omit device and FCM identifiers.
 */
@Serializable
data class AnonymousSupportSendRequest(
    @SerialName("user_id") val userId: String,
    @SerialName("thread_id") val threadId: String,
    @SerialName("access_token") val accessToken: String,
    @SerialName("device_id") val deviceId: String = "",
    val message: String,
    @SerialName("fcm_token") val fcmToken: String = "",
)
