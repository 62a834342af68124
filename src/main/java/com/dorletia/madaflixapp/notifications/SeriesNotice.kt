package com.dorletia.madaflixapp.notifications

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A message shown on a series' page, published by the king for one category. */
@Serializable
data class SeriesNotice(
    val id: String = "",
    @SerialName("category_id") val categoryId: String = "",
    @SerialName("category_title") val categoryTitle: String = "",
    val title: String = "",
    val message: String = "",
    val level: String = "info",
    @SerialName("is_active") val isActive: Boolean = true,
    @SerialName("starts_at") val startsAt: String? = null,
    @SerialName("ends_at") val endsAt: String? = null,
    @SerialName("created_at") val createdAt: String? = null,
    @SerialName("updated_at") val updatedAt: String? = null
)
