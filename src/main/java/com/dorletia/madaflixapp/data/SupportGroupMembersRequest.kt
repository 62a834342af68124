/*
 * Serializable request body naming a support thread and the members it targets, by listed ids or
 * the select_all flag.
 */
package com.dorletia.madaflixapp.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SupportGroupMembersRequest(
    @SerialName("thread_id") val threadId: String,
    @SerialName("member_ids") val memberIds: List<String> = emptyList(),
    @SerialName("select_all") val selectAll: Boolean = false,
)
