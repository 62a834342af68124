/*
 * Decodes an announcement list reply; any absent JSON key falls back to its field's default.
 */
package com.dorletia.madaflixapp.data

import kotlinx.serialization.Serializable

@Serializable
data class KingAnnouncementListResponse(
    val ok: Boolean = false,
    val data: List<KingAnnouncementItem> = emptyList(),
    val total: Int = 0,
    val message: String? = null
)
