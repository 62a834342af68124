/*
 * Serializable request naming one support video upload by its id, which is encoded under the key
 * upload_id.
 */
package com.dorletia.madaflixapp.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SupportVideoUploadCancelRequest(
    @SerialName("upload_id") val uploadId: String,
)
