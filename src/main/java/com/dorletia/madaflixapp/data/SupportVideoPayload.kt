/*
 * Holds a support video's uri, name, MIME type, size and duration, with optional cover-thumbnail
 * data that defaults to empty Base64 text and zero bytes.
 */
package com.dorletia.madaflixapp.data

data class SupportVideoPayload(
    val uri: String,
    val name: String,
    val mime: String,
    val sizeBytes: Long,
    val durationSeconds: Int,
    val thumbnailBase64: String = "",
    val thumbnailMime: String = "image/jpeg",
    val thumbnailName: String = "video_cover.jpg",
    val thumbnailBytes: ByteArray = ByteArray(0),
)
