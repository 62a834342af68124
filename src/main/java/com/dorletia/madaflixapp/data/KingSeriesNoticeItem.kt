/*
 * Pairs one series notice with its publish stats for serialization; a field missing from the input
 * decodes as a default-constructed object.
 */
package com.dorletia.madaflixapp.data

import com.dorletia.madaflixapp.notifications.SeriesNotice
import kotlinx.serialization.Serializable

@Serializable
data class KingSeriesNoticeItem(
    val notice: SeriesNotice = SeriesNotice(),
    val stats: KingPublishStats = KingPublishStats()
)
