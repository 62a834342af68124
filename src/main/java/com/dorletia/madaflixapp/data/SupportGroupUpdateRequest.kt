/*
 * Holds a serializable update for the support thread named by threadId; every other field is
 * optional and defaults to null, or to false for removePhoto.
 */
package com.dorletia.madaflixapp.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * SerialName maps these properties to snake_case JSON keys.
 */
@Serializable
data class SupportGroupUpdateRequest(
    @SerialName("thread_id") val threadId: String,
    val name: String? = null,
    val description: String? = null,
    @SerialName("replies_enabled") val repliesEnabled: Boolean? = null,
    @SerialName("remove_photo") val removePhoto: Boolean = false,
    @SerialName("photo_base64") val photoBase64: String? = null,
    @SerialName("photo_mime") val photoMime: String? = null,
    @SerialName("photo_name") val photoName: String? = null
)
