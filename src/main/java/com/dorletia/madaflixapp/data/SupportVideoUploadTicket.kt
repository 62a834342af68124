package com.dorletia.madaflixapp.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Where a support video goes, and the id that later cancels or attaches it. */
@Serializable
data class SupportVideoUploadTicket(
    @SerialName("upload_id") val uploadId: String = "",
    @SerialName("upload_url") val uploadUrl: String = "",
)
