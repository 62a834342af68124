/*
 * Serializable page of one support thread: an optional thread, its messages, paging counters and
 * pinned messages, with snake_case JSON keys mapped by SerialName.
 */
package com.dorletia.madaflixapp.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so a response missing any key still decodes, for example as page 1
 * of 30 with no messages.
 */
@Serializable
data class SupportThreadDetail(
    val thread: SupportThread? = null,
    val messages: List<SupportMessage> = emptyList(),
    val page: Int = 1,
    @SerialName("per_page") val perPage: Int = 30,
    @SerialName("has_more") val hasMore: Boolean = false,
    val total: Int = 0,
    @SerialName("pinned_messages") val pinnedMessages: List<SupportMessage> = emptyList()
)
