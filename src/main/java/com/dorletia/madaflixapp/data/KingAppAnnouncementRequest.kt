package com.dorletia.madaflixapp.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** An app announcement written by the king; a null id creates a new one. */
@Serializable
data class KingAppAnnouncementRequest(
    val id: String? = null,
    val platform: String = "",
    val locale: String = "",
    val audience: String = "",
    val title: String = "",
    @SerialName("image_base64") val imageUrl: String = "",
    @SerialName("image_mime") val imageMime: String = "",
    @SerialName("image_name") val imageName: String = "",
    @SerialName("link_url") val linkUrl: String = "",
    @SerialName("link_label") val linkLabel: String = "",
    @SerialName("target_type") val targetAudienceType: String = "all",
    @SerialName("target_user_ids") val targetUserIds: List<String> = emptyList(),
    @SerialName("target_admin_ids") val targetAdminIds: List<String> = emptyList(),
    val pinned: Boolean = false,
    @SerialName("cta_text") val ctaText: String = "",
    @SerialName("cta_url") val ctaUrl: String = "",
    val dismissible: Boolean = true,
)
