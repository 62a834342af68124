/*
 * Models a serializable response envelope with an ok flag, a nested targets payload and an
 * optional message.
 */
package com.dorletia.madaflixapp.data

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so decoding tolerates any missing key; ok falls back to false.
 */
@Serializable
data class KingAnnouncementTargetsResponse(
    val ok: Boolean = false,
    val data: KingAnnouncementTargetsData = KingAnnouncementTargetsData(),
    val message: String? = null
)
