/*
 * Holds one support group member decoded from serialized data, mapping snake_case keys onto Kotlin
 * properties.
 */
package com.dorletia.madaflixapp.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Absent keys decode as empty strings, role member and zero unread count.
 */
@Serializable
data class SupportGroupMember(
    val id: String = "",
    val username: String = "",
    @SerialName("display_name") val displayName: String = "",
    @SerialName("profile_photo_url") val profilePhotoUrl: String = "",
    @SerialName("cover_photo_url") val coverPhotoUrl: String = "",
    val role: String = "member",
    @SerialName("joined_at") val joinedAt: String = "",
    @SerialName("unread_count") val unreadCount: Int = 0,
)
