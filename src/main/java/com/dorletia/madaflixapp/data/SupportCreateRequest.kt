/*
 * Serializable body for a support message with its type and an optional base64-encoded attachment.
 */
package com.dorletia.madaflixapp.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Attachment fields default to null and forceNew to false when omitted.
 */
@Serializable
data class SupportCreateRequest(
    val type: String,
    val message: String,
    @SerialName("attachment_base64")
    val attachmentBase64: String? = null,
    @SerialName("attachment_mime")
    val attachmentMime: String? = null,
    @SerialName("attachment_name")
    val attachmentName: String? = null,
    @SerialName("force_new")
    val forceNew: Boolean = false,
)
