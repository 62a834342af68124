/*
 * Describes the JSON body for sending a support message: only the thread ID and message text are
 * required, and every other field defaults to null.
 */
package com.dorletia.madaflixapp.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SupportMessageSendRequest(
    @SerialName("thread_id") val threadId: String,
    val message: String,
    @SerialName("attachment_base64") val attachmentBase64: String? = null,
    @SerialName("attachment_mime") val attachmentMime: String? = null,
    @SerialName("attachment_name") val attachmentName: String? = null,
    @SerialName("reply_to_message_id") val replyToMessageId: String? = null,
    @SerialName("video_upload_id") val videoUploadId: String? = null,
    @SerialName("client_message_id") val clientMessageId: String? = null,
)
