/*
 * One notification's open request. As built by handleIntent, categoryId and categoryTitle are
 * non-blank and the other fields are null when absent or blank.
 */
package com.dorletia.madaflixapp.notifications

internal data class EpisodeNotificationOpenTarget(
    val categoryId: String,
    val categoryTitle: String,
    val videoId: String?,
    val episodeTitle: String?,
    val createdAt: String?,
    val noticeId: String?,
    val noticeTitle: String?,
    val noticeMessage: String?,
    val noticeLevel: String?
)
