/*
 * Decodes highlight items, a promo and the server_time key, each falling back to its default when
 * absent.
 */
package com.dorletia.madaflixapp.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CategoryHighlightsPayload(
    val highlights: List<CategoryHighlightItem> = emptyList(),
    val promo: CategoryHighlightPromo = CategoryHighlightPromo(),
    @SerialName("server_time") val serverTime: String = "",
)
