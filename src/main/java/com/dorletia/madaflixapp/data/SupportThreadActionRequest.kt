/*
 * Serializable request body that pairs a support thread's id, sent as thread_id, with an action
 * string.
 */
package com.dorletia.madaflixapp.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SupportThreadActionRequest(
    @SerialName("thread_id") val threadId: String,
    val action: String
)
