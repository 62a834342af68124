/*
 * Serializable request body that sets or clears the pin on one message in a support thread.
 */
package com.dorletia.madaflixapp.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SupportGroupPinRequest(
    @SerialName("thread_id") val threadId: String,
    @SerialName("message_id") val messageId: String,
    @SerialName("pin") val pin: Boolean,
)
