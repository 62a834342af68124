/*
 * Handles a completed task in one of two ways, chosen by the payload the listener was built with.
 * With a DeviceInfo payload, h reads the token result and registers it through
 * EpisodeNotifications. If the token is blank, the task failed or the token is still current, h
 * instead sets the instant-notification flag in AppPreferences and schedules the fallback worker.
 * With an Intent payload, k either passes the task through or chains a call from i_2.
 */
package com.dorletia.madaflixapp.notifications

import app.dispatch.l0_2
import android.content.Context
import android.content.Intent
import com.dorletia.madaflixapp.crash.CrashReporter
import com.dorletia.madaflixapp.data.AppPreferences
import com.dorletia.madaflixapp.data.DeviceInfo
import com.google.firebase.messaging.i_2
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import la.a_2
import la.c_2
import la.h_2

/**
 * force skips the six-hour reuse check in h and is passed on to i_2.a in k.
 */
class FcmTokenCompleteListener private constructor(
    @JvmField val context: Context,
    @JvmField val payload: Any,
    @JvmField val force: Boolean,
) : c_2, a_2 {
    /**
     * Only these two public constructors exist, so payload is always an Intent or a DeviceInfo,
     * and h and k cast it back without checking.
     */
    constructor(context: Context, payload: Intent, force: Boolean) : this(context, payload as Any, force)
    constructor(context: Context, payload: DeviceInfo, force: Boolean) : this(context, payload as Any, force)

    override fun h(task: h_2) {
        val appContext = context
        // This cast sits outside the try, so a ClassCastException here is not handled by the catch
        // blocks below.
        val device = payload as DeviceInfo
        // Cancellation is propagated; any other failure disables instant notifications.
        try {
            if (task.h()) {
                // A null result becomes an empty string and takes the blank-token branch.
                val token = (task.f() as String?).orEmpty()
                if (token.isBlank()) {
                    CrashReporter.recordAction("notification", "token_empty", mapOf("device_id" to device.deviceId, "successful" to "true"))
                    AppPreferences.instantEpisodeNotificationsAvailable = false
                    EpisodeNotifications.scheduleFallbackWorker(appContext)
                } else {
                    // A token saved 2 hours ago counts as current; one saved 7 hours ago (over
                    // 21,600,000 ms) is registered again.
                    val registrationIsCurrent = token == AppPreferences.registeredFcmToken &&
                        System.currentTimeMillis() - AppPreferences.registeredFcmTokenAt < TimeUnit.HOURS.toMillis(6)
                    if (!force && registrationIsCurrent) {
                        CrashReporter.recordAction(
                            "notification",
                            "token_already_registered",
                            mapOf("device_id" to device.deviceId, "token_length" to token.length.toString())
                        )
                        AppPreferences.instantEpisodeNotificationsAvailable = true
                        EpisodeNotifications.scheduleFallbackWorker(appContext)
                    } else {
                        EpisodeNotifications.registerFcmToken(appContext, token, device)
                    }
                }
            } else {
                task.e()?.let { error ->
                    CrashReporter.recordException(error, "notification_token_get", mapOf("device_id" to device.deviceId))
                }
                CrashReporter.recordAction("notification", "token_unavailable", mapOf(
                    "device_id" to device.deviceId,
                    "successful" to "false",
                    "reason" to (task.e()?.javaClass?.simpleName ?: "unknown")
                ))
                AppPreferences.instantEpisodeNotificationsAvailable = false
                EpisodeNotifications.scheduleFallbackWorker(appContext)
            }
        } catch (error: CancellationException) {
            throw error
        } catch (error: Throwable) {
            CrashReporter.recordException(error, "notification_token_listener", mapOf("device_id" to device.deviceId))
            AppPreferences.instantEpisodeNotificationsAvailable = false
            EpisodeNotifications.scheduleFallbackWorker(appContext)
        }
    }

    override fun k(task: h_2): Any {
        val startIntent = payload as Intent
        // The && short-circuits, so the result is read as an Int only when u9.b_2.a() returns
        // true.
        return if (u9.b_2.a() && (task.f() as Int) == 402) {
            i_2.a(context, startIntent, force).k(g5.a_2(2), l0_2(20))
        } else {
            task
        }
    }
}
