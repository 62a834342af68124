package com.dorletia.madaflixapp.notifications

import com.dorletia.madaflixapp.data.AppPreferences
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The in-app announcement on show. An announcement arrives with an "app_announcement" push; it is
 * shown unless it is inactive or the user already dismissed it, and a dismissed one is remembered
 * (AppPreferences) so it does not come back.
 */
object AnnouncementManager {
    private val currentAnnouncement = MutableStateFlow<AppAnnouncement?>(null)

    /** The announcement to show, or null. */
    val current: StateFlow<AppAnnouncement?> = currentAnnouncement

    fun handle(announcement: AppAnnouncement) {
        if (!announcement.isActive || AppPreferences.isAppAnnouncementDismissed(announcement)) return
        currentAnnouncement.value = announcement
    }

    /** The user closed or acted on [announcement]: it is remembered as dismissed and taken down. */
    fun acknowledge(announcement: AppAnnouncement) {
        AppPreferences.dismissAppAnnouncement(announcement)
        if (currentAnnouncement.value?.id == announcement.id) currentAnnouncement.value = null
    }
}
