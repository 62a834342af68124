/*
 * Decoded support thread with its pinned messages; absent fields become null and an empty list.
 */
package com.dorletia.madaflixapp.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SupportGroupDetailPayload(
    val thread: SupportThread? = null,
    @SerialName("pinned_messages") val pinnedMessages: List<SupportMessage> = emptyList(),
)
