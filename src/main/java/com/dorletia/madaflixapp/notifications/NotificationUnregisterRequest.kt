/*
 * Request body for unregistering a push token, serialized to snake_case JSON keys.
 */
package com.dorletia.madaflixapp.notifications

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * With default Json settings, a deviceId left at its default is omitted from the output.
 */
@Serializable
data class NotificationUnregisterRequest(
    @SerialName("fcm_token")
    val fcmToken: String,
    @SerialName("device_id")
    val deviceId: String = "",
)
