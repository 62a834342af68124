/*
 * Wraps a list of notice items with a status flag, a total and a message; absent fields decode as
 * false, empty list, zero and null.
 */
package com.dorletia.madaflixapp.data

import kotlinx.serialization.Serializable

@Serializable
data class KingSeriesNoticeListResponse(
    val ok: Boolean = false,
    val data: List<KingSeriesNoticeItem> = emptyList(),
    val total: Int = 0,
    val message: String? = null,
)
