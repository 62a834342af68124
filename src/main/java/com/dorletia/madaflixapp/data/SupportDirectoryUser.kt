/*
 * Holds one support directory user for kotlinx.serialization, mapping snake_case JSON keys such as
 * display_name onto camelCase properties through SerialName.
 */
package com.dorletia.madaflixapp.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * An absent key takes its default, so an empty JSON object decodes as role "member", offline, and
 * able to be messaged.
 */
@Serializable
data class SupportDirectoryUser(
    val id: String = "",
    val username: String = "",
    @SerialName("display_name") val displayName: String = "",
    @SerialName("profile_photo_url") val profilePhotoUrl: String = "",
    @SerialName("cover_photo_url") val coverPhotoUrl: String = "",
    val role: String = "member",
    val online: Boolean = false,
    @SerialName("last_seen_at") val lastSeenAt: String = "",
    @SerialName("can_message") val canMessage: Boolean = true,
)
