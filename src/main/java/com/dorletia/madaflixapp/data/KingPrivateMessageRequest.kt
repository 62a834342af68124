/*
 * Serializable message payload that holds a target type, which defaults to "all_admins", along
 * with user and admin id lists, the message text and an optional base64 attachment with its MIME
 * type and name.
 */
package com.dorletia.madaflixapp.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * SerialName gives the multi-word properties snake_case keys, and the three attachment fields
 * default to null.
 */
@Serializable
data class KingPrivateMessageRequest(
    @SerialName("target_type") val targetType: String = "all_admins",
    @SerialName("target_user_ids") val targetUserIds: List<String> = emptyList(),
    @SerialName("target_admin_ids") val targetAdminIds: List<String> = emptyList(),
    val message: String = "",
    @SerialName("attachment_base64") val attachmentBase64: String? = null,
    @SerialName("attachment_mime") val attachmentMime: String? = null,
    @SerialName("attachment_name") val attachmentName: String? = null
)
