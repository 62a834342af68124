/*
 * Holds the serializable body for creating a support group: its name, description, audience,
 * chosen members or a select-all flag, and an optional photo sent as base64 text.
 */
package com.dorletia.madaflixapp.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Serialized keys use the snake_case names given by SerialName.
 */
@Serializable
data class SupportGroupCreateRequest(
    val name: String,
    val description: String = "",
    val audience: String = "members",
    @SerialName("member_ids") val memberIds: List<String> = emptyList(),
    @SerialName("select_all") val selectAll: Boolean = false,
    @SerialName("photo_base64") val photoBase64: String? = null,
    @SerialName("photo_mime") val photoMime: String? = null,
    @SerialName("photo_name") val photoName: String? = null
)
