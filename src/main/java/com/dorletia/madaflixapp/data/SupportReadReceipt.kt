package com.dorletia.madaflixapp.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A reader of a support message, as the read-by preview lists them. */
@Serializable
data class SupportReadReceipt(
    @SerialName("user_id") val userId: String = "",
    @SerialName("display_name") val displayName: String = "",
    @SerialName("profile_photo_url") val profilePhotoUrl: String = "",
    @SerialName("read_at") val readAt: String = "",
    @SerialName("cover_photo_url") val coverPhotoUrl: String = ""
)
