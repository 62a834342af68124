package com.dorletia.madaflixapp.notifications

import android.content.Context
import com.dorletia.madaflixapp.data.DeviceInfo

/**
 * The notification functions of EpisodeNotifications.kt as its callers name them
 * (`EpisodeNotifications.scheduleFallbackWorker(...)` from Kotlin, static calls from Java).
 */
object EpisodeNotifications {
    @JvmStatic
    fun createNotificationChannels(context: Context) =
        com.dorletia.madaflixapp.notifications.createNotificationChannels(context)

    @JvmStatic
    fun scheduleFallbackWorker(context: Context) =
        com.dorletia.madaflixapp.notifications.scheduleFallbackWorker(context)

    @JvmStatic
    @JvmOverloads
    fun ensureDeviceRegistered(context: Context, device: DeviceInfo, force: Boolean = false) =
        com.dorletia.madaflixapp.notifications.ensureDeviceRegistered(context, device, force)

    /** The startup sync of this device's push registration: [ensureDeviceRegistered]. */
    @JvmStatic
    fun syncDevice(context: Context, device: DeviceInfo, force: Boolean) =
        com.dorletia.madaflixapp.notifications.ensureDeviceRegistered(context, device, force)

    @JvmStatic
    fun registerFcmToken(context: Context, token: String, preferredInfo: DeviceInfo? = null) =
        com.dorletia.madaflixapp.notifications.registerFcmToken(context, token, preferredInfo)

    @JvmStatic
    fun showGroupedNotifications(context: Context, payloads: List<EpisodeNotificationPayload>) =
        com.dorletia.madaflixapp.notifications.showGroupedNotifications(context, payloads)

    @JvmStatic
    fun showNewEpisodeNotification(context: Context, payload: EpisodeNotificationPayload) =
        com.dorletia.madaflixapp.notifications.showNewEpisodeNotification(context, payload)

    @JvmStatic
    fun getNotificationStatus(context: Context): String =
        com.dorletia.madaflixapp.notifications.getNotificationStatus(context)
}

/** The delivery route a push token is registered for: Firebase Cloud Messaging. */
val DeviceInfo.route: String
    get() = "fcm"
