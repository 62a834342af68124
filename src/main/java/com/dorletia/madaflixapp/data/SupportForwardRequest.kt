package com.dorletia.madaflixapp.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

// Request to forward a support thread message to the given users.
@Serializable
data class SupportForwardRequest(
    @SerialName("thread_id") val threadId: String,
    @SerialName("message_id") val messageId: String,
    @SerialName("target_user_ids") val targetUserIds: List<String>,
)
