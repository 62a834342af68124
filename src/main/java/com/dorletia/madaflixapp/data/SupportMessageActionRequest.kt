/*
 * Request body for one action on a message in a thread; both ids are serialized under snake_case
 * keys, and the text field is optional.
 */
package com.dorletia.madaflixapp.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SupportMessageActionRequest(
    @SerialName("thread_id") val threadId: String,
    @SerialName("message_id") val messageId: String,
    val action: String,
    val text: String = "",
)
