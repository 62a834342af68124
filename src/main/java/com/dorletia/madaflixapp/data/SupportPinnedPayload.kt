/*
 * Wraps pinned support messages read from the "pinned_messages" field, and a missing field decodes
 * as an empty list.
 */
package com.dorletia.madaflixapp.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SupportPinnedPayload(
    @SerialName("pinned_messages") val pinnedMessages: List<SupportMessage> = emptyList(),
)
