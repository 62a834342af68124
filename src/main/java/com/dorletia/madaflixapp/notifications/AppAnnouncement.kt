package com.dorletia.madaflixapp.notifications

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** An announcement shown to every user of the app, or to the users and admins it targets. */
@Serializable
data class AppAnnouncement(
    val id: String = "",
    val title: String = "",
    val message: String = "",
    val level: String = "info",
    @SerialName("image_url") val imageUrl: String = "",
    @SerialName("action_label") val actionLabel: String = "",
    @SerialName("action_url") val actionUrl: String = "",
    @SerialName("secondary_action_label") val secondaryActionLabel: String = "",
    @SerialName("target_type") val targetType: String = "all",
    @SerialName("target_user_ids") val targetUserIds: List<String> = emptyList(),
    @SerialName("target_admin_ids") val targetAdminIds: List<String> = emptyList(),
    @SerialName("is_active") val isActive: Boolean = true,
    @SerialName("starts_at") val startsAt: String? = null,
    @SerialName("ends_at") val endsAt: String? = null,
    @SerialName("created_at") val createdAt: String? = null,
    @SerialName("updated_at") val updatedAt: String? = null
)
