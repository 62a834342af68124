package com.dorletia.madaflixapp.notifications

import android.content.Context
import com.dorletia.madaflixapp.data.AppSession

/**
 * The app's notification helper. It keeps the account whose notifications are shown; a logout
 * clears it so that nothing of the signed-out account is shown any more.
 */
object NotificationHelper {
    /** The one helper, as callers reach it. */
    @JvmStatic
    val shared: NotificationHelper
        get() = this

    private var owner: String? = null

    /**
     * At a sign-in: instant (push) episode notifications are not counted on until this device is
     * registered again for the new account, so the periodic check covers the meantime.
     */
    @JvmStatic
    fun disablePushNotifications(context: android.content.Context) =
        com.dorletia.madaflixapp.data.AppPreferences.setInstantEpisodeNotificationsAvailable(false)

    /** Removes the notifications the app shows (of the previous account, at a sign-in). */
    @JvmStatic
    fun cancelAll(context: android.content.Context, tag: String) =
        (context.getSystemService(android.content.Context.NOTIFICATION_SERVICE) as android.app.NotificationManager).cancelAll()

    /** The account whose notifications are shown, or null when nobody is signed in. */
    fun ownerId(): String? = owner

    fun setOwnerId(id: String?) {
        owner = id
    }

    /** Whether this app may post notifications (asked at start). */
    @JvmStatic
    fun hasNotificationPermission(context: Context): Boolean =
        com.dorletia.madaflixapp.notifications.hasNotificationPermission(context)

    /** At a signed-in start: the signed-in account becomes the one whose notifications are shown. */
    @JvmStatic
    fun initialize(context: Context) {
        owner = AppSession.user()?.id
    }

    /**
     * At a signed-in start, after the device's push registration: the periodic new-episode check is
     * scheduled, or cancelled when push reaches this device ([NotificationRefresher]).
     */
    @JvmStatic
    fun sync(context: Context, reason: String) = NotificationRefresher.refresh(context)

    /** Shows [announcement] in the app, as its push does (AnnouncementManager: unless inactive or dismissed). */
    @JvmStatic
    fun handleAnnouncement(announcement: AppAnnouncement) = AnnouncementManager.handle(announcement)
}
