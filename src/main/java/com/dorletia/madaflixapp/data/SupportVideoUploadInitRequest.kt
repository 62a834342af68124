package com.dorletia.madaflixapp.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Announces a support video before its bytes are sent; the reply is a SupportVideoUploadTicket. */
@Serializable
data class SupportVideoUploadInitRequest(
    @SerialName("thread_id") val threadId: String,
    val name: String,
    val mime: String,
    @SerialName("size_bytes") val sizeBytes: Long,
    @SerialName("duration_seconds") val durationSeconds: Int,
    @SerialName("thumbnail_base64") val thumbnailBase64: String = "",
    @SerialName("thumbnail_mime") val thumbnailMime: String = "",
    @SerialName("thumbnail_name") val thumbnailName: String = "",
)
