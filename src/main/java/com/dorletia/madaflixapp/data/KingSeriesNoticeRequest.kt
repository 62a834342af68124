package com.dorletia.madaflixapp.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A series notice written by the king; a null id creates a new one. */
@Serializable
data class KingSeriesNoticeRequest(
    val id: String? = null,
    @SerialName("notice_id") val noticeId: String? = null,
    @SerialName("category_id") val categoryId: String,
    @SerialName("category_title") val categoryTitle: String,
    @SerialName("access_key") val accessKey: String,
    val message: String,
    val kind: String,
    @SerialName("use_default_cta") val useDefaultCta: Boolean,
    @SerialName("button_label") val buttonLabel: String,
    @SerialName("button_url") val buttonUrl: String,
    @SerialName("open_public_page") val openPublicPage: Boolean,
    val title: String = "",
    @SerialName("is_active") val isActive: Boolean = true,
    @SerialName("starts_at") val startsAt: String? = null,
    @SerialName("ends_at") val endsAt: String? = null,
    @SerialName("send_notification") val sendNotification: Boolean = false,
)
