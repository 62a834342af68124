/*
 * Decodes a server reply with kotlinx.serialization from snake_case keys, and any absent field
 * takes its default, so fallback reads true.
 */
package com.dorletia.madaflixapp.notifications

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class NotificationTokenResponse(
    val ok: Boolean = false,
    val message: String? = null,
    @SerialName("instant_notifications_available") val instantNotificationsAvailable: Boolean = false,
    @SerialName("fallback_enabled") val fallbackEnabled: Boolean = true,
)
