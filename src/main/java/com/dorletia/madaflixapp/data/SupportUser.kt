/*
 * Holds a support user's profile and contact fields, read from and written to snake_case JSON keys
 * through kotlinx.serialization.
 */
package com.dorletia.madaflixapp.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so JSON missing a key still decodes: text fields become empty and
 * role becomes member. An explicit null still fails, since no property is nullable.
 */
@Serializable
data class SupportUser(
    val id: String = "",
    val username: String = "",
    @SerialName("display_name") val displayName: String = "",
    @SerialName("profile_photo_url") val profilePhotoUrl: String = "",
    @SerialName("cover_photo_url") val coverPhotoUrl: String = "",
    @SerialName("contact_phone_number") val contactPhoneNumber: String = "",
    @SerialName("contact_phone_provider") val contactPhoneProvider: String = "",
    @SerialName("facebook_profile_url") val facebookProfileUrl: String = "",
    @SerialName("facebook_name") val facebookName: String = "",
    val role: String = "member"
)
