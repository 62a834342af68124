package com.dorletia.madaflixapp.data

import com.dorletia.madaflixapp.notifications.AppAnnouncement
import kotlinx.serialization.Serializable

/** A published app announcement with its delivery figures, as the king's list shows it. */
@Serializable
data class KingAnnouncementItem(
    val announcement: AppAnnouncement = AppAnnouncement(),
    val stats: KingPublishStats = KingPublishStats()
)
