/*
 * Sets up and delivers new-episode notifications for series. It chooses between instant push
 * through FCM and a periodic WorkManager check every three hours, sends the device's FCM token to
 * the server, and builds either one notification per episode or one grouped notification.
 * ensureDeviceRegistered runs first: it creates the channels, schedules or cancels the periodic
 * check, then asks Firebase for a token and hands the result to FcmTokenCompleteListener. The
 * functions share state through AppPreferences and AppSession: the enabled flag, the
 * instant-availability flag, the logged-in user and the last seen episode.
 * showGroupedNotifications filters its payloads and hands off to showNewEpisodeNotification when
 * exactly one remains.
 */
package com.dorletia.madaflixapp.notifications

import android.Manifest
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager

import com.dorletia.madaflixapp.R
import com.dorletia.madaflixapp.crash.CrashReporter
import com.dorletia.madaflixapp.data.AppPreferences
import com.dorletia.madaflixapp.data.AppSession
import com.dorletia.madaflixapp.data.DeviceInfo
import com.dorletia.madaflixapp.data.ZentetiaApi
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessaging
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.support2.collectDeviceInfo

/**
 * Android keeps a channel's importance and vibration once the channel exists, so changing those
 * settings needs a new id. Both ids are also passed to each NotificationCompat.Builder that posts
 * into them.
 */
private const val CHANNEL_SERIES = "zentetia_series_updates_v5"
private const val CHANNEL_SUPPORT = "zentetia_support_messages_v1"
/**
 * Scheduling and cancelling both use this unique name, so there is at most one periodic check.
 */
private const val FALLBACK_WORK_NAME = "zentetia_episode_notification_check"

// Like runCatching, but lets cancellation propagate instead of turning it into a failure.
private inline fun <T> runCatchingCancellable(block: () -> T): Result<T> =
    try {
        Result.success(block())
    } catch (e: CancellationException) {
        // The CancellationException clause must stay before the Throwable clause. If they were
        // swapped, cancellation would be returned as an ordinary failure.
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }

fun hasNotificationPermission(context: Context): Boolean {
    // Before Android 13, POST_NOTIFICATIONS is not a runtime permission, so the result is true.
    // From Android 13 on, the granted state decides.
    return Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU ||
        ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED
}

/**
 * Safe to call repeatedly: each id is checked on its own and an existing channel is left as it is.
 * Below Android O there are no channels, so it returns at once. It runs before every notify and
 * again during registration.
 */
fun createNotificationChannels(context: Context) {
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return
    val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    if (manager.getNotificationChannel(CHANNEL_SERIES) == null) {
        val channel = NotificationChannel(
            CHANNEL_SERIES,
            "Zentetia — nouveaux épisodes",
            NotificationManager.IMPORTANCE_HIGH
        ).apply {
            description = "Notifications simples quand un nouvel épisode est disponible."
            enableVibration(true)
        }
        manager.createNotificationChannel(channel)
    }

    if (manager.getNotificationChannel(CHANNEL_SUPPORT) == null) {
        val channel = NotificationChannel(
            CHANNEL_SUPPORT,
            "Zentetia — messages",
            NotificationManager.IMPORTANCE_HIGH
        ).apply {
            description = "Notifications quand un nouveau message arrive dans vos discussions Zentetia."
            enableVibration(true)
        }
        manager.createNotificationChannel(channel)
    }
}

/**
 * Does nothing unless episode notifications are enabled and a user is logged in. The channels and
 * the periodic check are set up before Firebase is touched, so the periodic path exists even when
 * FCM cannot be used. force is passed on to the token listener.
 */
fun ensureDeviceRegistered(context: Context, device: DeviceInfo, force: Boolean = false) {
    val applicationContext = context.applicationContext
    if (!AppPreferences.isEpisodeNotificationsEnabled() || !AppSession.isLoggedIn()) return
    CrashReporter.recordAction(
        area = "notification",
        action = "ensure_registered_start",
        values = mapOf("device_id" to device.deviceId, "force" to force.toString())
    )

    createNotificationChannels(applicationContext)
    // scheduleFallbackWorker decides on its own, from the current flags, whether to enqueue or
    // cancel the check.
    scheduleFallbackWorker(applicationContext)

    if (!isFirebaseConfigured(applicationContext) || !isPlayServicesAvailable(applicationContext)) {
        CrashReporter.recordAction(
            area = "notification",
            action = "instant_unavailable",
            values = mapOf(
                "firebase_configured" to isFirebaseConfigured(applicationContext).toString(),
                "play_services" to isPlayServicesAvailable(applicationContext).toString()
            )
        )
        // Clearing the instant flag makes isNotificationFallbackRequired return true, so the
        // following call enqueues the periodic check.
        AppPreferences.setInstantEpisodeNotificationsAvailable(false)
        scheduleFallbackWorker(applicationContext)
        return
    }

    // The token task completes asynchronously and its result is handled by the listener. This
    // failure branch only catches exceptions thrown while getting the instance or attaching the
    // listener, not a failed token task.
    runCatchingCancellable {
        FirebaseMessaging.getInstance().token
            .addOnCompleteListener(FcmTokenCompleteListener(applicationContext, device, force))
    }.onFailure {
        CrashReporter.recordException(
            throwable = it,
            area = "notification_ensure_registered",
            values = mapOf("device_id" to device.deviceId)
        )
        AppPreferences.setInstantEpisodeNotificationsAvailable(false)
        scheduleFallbackWorker(applicationContext)
    }
}

/**
 * Only ConnectionResult.SUCCESS counts. Any other status, or any exception, gives false.
 */
fun isPlayServicesAvailable(context: Context): Boolean {
    return runCatchingCancellable {
        GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context.applicationContext) == ConnectionResult.SUCCESS
    }.getOrDefault(false)
}

fun isFirebaseConfigured(context: Context): Boolean {
    return runCatchingCancellable {
        // getApps lists the FirebaseApp instances initialized in this process. An empty list, or
        // an exception, means instant notifications cannot be used.
        FirebaseApp.getApps(context.applicationContext).isNotEmpty()
    }.getOrDefault(false)
}

fun registerFcmToken(context: Context, token: String, preferredInfo: DeviceInfo? = null) {
    // A blank token, disabled notifications or no logged-in user end the call without any network
    // request. Without preferredInfo, the device info is collected here.
    if (!AppPreferences.isEpisodeNotificationsEnabled() || !AppSession.isLoggedIn() || token.isBlank()) return
    val info = preferredInfo ?: collectDeviceInfo(context)
    // A new scope on the IO dispatcher lets the call return at once. The caller never learns
    // whether the save succeeded.
    CoroutineScope(Dispatchers.IO).launch {
        runCatching {
            ZentetiaApi.saveFcmToken(info.deviceId, info.route, info.deviceName, token)
            // Reached only if saveFcmToken returned without throwing, because runCatching stops at
            // the first exception.
            AppPreferences.markFcmTokenRegistered(info.deviceId, info.route)
            CrashReporter.recordAction(
                area = "notification",
                action = "fcm_token_registered",
                values = mapOf("device_id" to info.deviceId, "route" to info.route)
            )
        }.onFailure {
            CrashReporter.recordException(
                throwable = it,
                area = "notification_register_token",
                values = mapOf("device_id" to info.deviceId)
            )
        }
    }
}

fun scheduleFallbackWorker(context: Context) {
    val applicationContext = context.applicationContext
    val workManager = WorkManager.getInstance(applicationContext)
    // When fallback is not required, including when notifications are disabled, any pending
    // periodic check is cancelled.
    if (!isNotificationFallbackRequired(applicationContext)) {
        CrashReporter.recordAction(
            area = "notification",
            action = "fallback_worker_cancelled"
        )
        workManager.cancelUniqueWork(FALLBACK_WORK_NAME)
        return
    }

    // The three-hour period is above WorkManager's 15-minute minimum. The CONNECTED constraint
    // delays each run until a network is available.
    val work = PeriodicWorkRequestBuilder<EpisodeNotificationWorker>(3, TimeUnit.HOURS)
        .setConstraints(
            Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()
        )
        .build()

    // UPDATE changes an already enqueued check instead of adding a second one, so repeated calls
    // keep a single periodic job.
    workManager.enqueueUniquePeriodicWork(
        FALLBACK_WORK_NAME,
        ExistingPeriodicWorkPolicy.UPDATE,
        work
    )
    CrashReporter.recordAction(
        area = "notification",
        action = "fallback_worker_scheduled"
    )
}

/**
 * Returns false only when notifications are disabled, or when Firebase, Play Services and the
 * instant flag are all true. Example: Firebase configured and Play Services available, but the
 * instant flag is still false, gives true, so the periodic check runs.
 */
private fun isNotificationFallbackRequired(context: Context): Boolean {
    if (!AppPreferences.isEpisodeNotificationsEnabled()) return false
    return !(isFirebaseConfigured(context) && isPlayServicesAvailable(context) && AppPreferences.isInstantEpisodeNotificationsAvailable())
}

fun showGroupedNotifications(context: Context, payloads: List<EpisodeNotificationPayload>) {
    CrashReporter.recordAction(
        area = "notification",
        action = "show_grouped_start",
        values = mapOf("raw_count" to payloads.size.toString())
    )
    // Only "series" payloads from allowed series are shown, and only when notifications are
    // enabled and a user is logged in. With exactly one left, the single-episode path runs.
    if (!AppPreferences.isEpisodeNotificationsEnabled() || !AppSession.isLoggedIn()) return
    val user = AppSession.user() ?: return
    // The king and admin roles skip the series filter. Allowed ids are trimmed but categoryId is
    // not, so a payload id of " 12" would not match an allowed "12".
    val isPrivileged = user.role == "king" || user.role == "admin"
    val allowedSeries = user.allowedSeries.map { it.trim() }.toSet()
    val freshPayloads = payloads.filter {
        it.section == "series" &&
            (isPrivileged || it.categoryId.isBlank() || it.categoryId in allowedSeries)
    }
    if (freshPayloads.isEmpty()) return
    // The single-episode path runs its own permission and role checks, so the permission check
    // below only applies to two or more payloads.
    if (freshPayloads.size == 1) {
        showNewEpisodeNotification(context, freshPayloads.first())
        return
    }

    if (!hasNotificationPermission(context)) {
        CrashReporter.recordAction(
            area = "notification",
            action = "show_grouped_no_permission",
            values = mapOf("count" to freshPayloads.size.toString(), "sdk" to Build.VERSION.SDK_INT.toString())
        )
        return
    }

    createNotificationChannels(context)

    // The count covers every filtered payload, but the expanded text lists only the first five
    // titles. For example, 8 payloads show "8 nouveaux épisodes…" and five title lines.
    val text = "${freshPayloads.size} nouveaux épisodes dans vos séries autorisées"
    val bigText = freshPayloads
        .take(5)
        .joinToString(separator = "\n") { it.episodeTitle }

    // A tap opens the first payload's episode, using the same extras keys as the single path.
    // CLEAR_TOP with SINGLE_TOP lets an existing MainActivity on top receive the intent instead of
    // starting a new instance.
    val intent = Intent().setClassName(context, "com.dorletia.madaflixapp.MainActivity").apply {
        action = "com.dorletia.madaflixapp.OPEN_NEW_EPISODE"
        flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        putExtra("category_id", freshPayloads.first().categoryId)
        putExtra("category_title", freshPayloads.first().categoryTitle)
        putExtra("video_id", freshPayloads.first().videoId)
        putExtra("episode_title", freshPayloads.first().episodeTitle)
        putExtra("created_at", freshPayloads.first().createdAt.orEmpty())
    }

    // The fixed request code, together with notification id 7001, makes each grouped notification
    // replace the previous one. FLAG_UPDATE_CURRENT puts the new extras into the existing
    // PendingIntent. FLAG_IMMUTABLE sets the mutability that Android 12 and later require.
    val pendingIntent = PendingIntent.getActivity(
        context,
        7_001,
        intent,
        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
    )

    val notification = NotificationCompat.Builder(context, CHANNEL_SERIES)
        .setSmallIcon(R.drawable.ic_notification_zentetia)
        .setContentTitle("Nouveaux épisodes disponibles")
        .setContentText(text)
        .setStyle(NotificationCompat.BigTextStyle().bigText(bigText))
        .setSubText("Zentetia")
        .setPriority(NotificationCompat.PRIORITY_HIGH)
        .setAutoCancel(true)
        .setContentIntent(pendingIntent)
        .build()

    runCatchingCancellable {
        // Any exception from notify is logged instead of being thrown to the caller.
        NotificationManagerCompat.from(context).notify(7_001, notification)
    }.onSuccess {
        CrashReporter.recordAction(
            area = "notification",
            action = "show_grouped_notified",
            values = mapOf("count" to freshPayloads.size.toString(), "first_video_id" to freshPayloads.firstOrNull()?.videoId.orEmpty())
        )
    }.onFailure {
        CrashReporter.recordException(
            throwable = it,
            area = "notification_show_grouped",
            values = mapOf("count" to freshPayloads.size.toString())
        )
    }

    // The last seen episode is taken from the first payload, so the caller's order decides what is
    // stored. It is written whether or not notify succeeded.
    freshPayloads.firstOrNull()?.let { first ->
        AppPreferences.setLastSeenEpisode(first.createdAt.orEmpty(), first.videoId)
    }
}

/**
 * The start is recorded before any check, so blocked calls also leave a trace. The checks run in
 * order: enabled and series and logged in, then the role filter, then the notification permission.
 */
fun showNewEpisodeNotification(context: Context, payload: EpisodeNotificationPayload) {
    CrashReporter.recordAction(
        area = "notification",
        action = "show_new_episode_start",
        values = mapOf(
            "category_id" to payload.categoryId,
            "video_id" to payload.videoId,
            "section" to payload.section,
            "episode_title" to payload.episodeTitle
        )
    )
    if (!AppPreferences.isEpisodeNotificationsEnabled() || payload.section != "series" || !AppSession.isLoggedIn()) {
        CrashReporter.recordAction(
            area = "notification",
            action = "show_new_episode_blocked",
            values = mapOf("enabled" to AppPreferences.isEpisodeNotificationsEnabled().toString(), "section" to payload.section, "logged_in" to AppSession.isLoggedIn().toString())
        )
        return
    }

    val user = AppSession.user() ?: return
    val allowedSeries = if (user.role == "king" || user.role == "admin") emptySet<String>() else user.allowedSeries.map { it.trim() }.toSet()
    // The role is checked again here, so the empty set given to king and admin is never looked up.
    // A blank categoryId is always allowed.
    if (
        user.role != "king" &&
        user.role != "admin" &&
        payload.categoryId.isNotBlank() &&
        payload.categoryId !in allowedSeries
    ) {
        CrashReporter.recordAction(
            area = "notification",
            action = "show_new_episode_not_allowed",
            values = mapOf("category_id" to payload.categoryId, "role" to user.role)
        )
        return
    }

    if (!hasNotificationPermission(context)) {
        CrashReporter.recordAction(
            area = "notification",
            action = "show_new_episode_no_permission",
            values = mapOf("sdk" to Build.VERSION.SDK_INT.toString())
        )
        return
    }

    createNotificationChannels(context)

    val cleanTitle = if (payload.episodeTitle.isBlank()) "Nouvel épisode" else payload.episodeTitle
    val categoryTitle = payload.categoryTitle.ifBlank { "Série Zentetia" }

    val intent = Intent().setClassName(context, "com.dorletia.madaflixapp.MainActivity").apply {
        action = "com.dorletia.madaflixapp.OPEN_NEW_EPISODE"
        flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        putExtra("category_id", payload.categoryId)
        putExtra("category_title", categoryTitle)
        putExtra("video_id", payload.videoId)
        putExtra("episode_title", cleanTitle)
        putExtra("created_at", payload.createdAt.orEmpty())
    }

    // The id comes from videoId, or else categoryId, or else createdAt, or else the title plus
    // fixed text, and then its hashCode. Example: a blank videoId with categoryId "42" gives
    // 52*31+50 = 1662. The same episode therefore replaces its earlier notification, while two
    // different keys with the same hash would share one.
    val stableNotificationId = (payload.videoId.ifBlank { payload.categoryId.ifBlank { payload.createdAt.orEmpty() } })
        .ifBlank { cleanTitle + "Nouvel épisode disponible" }
        .hashCode()

    // The request code equals the notification id. Android does not compare extras when matching
    // PendingIntents, so distinct request codes keep each episode's extras separate.
    val pendingIntent = PendingIntent.getActivity(
        context,
        stableNotificationId,
        intent,
        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
    )

    val safeText = cleanTitle
    val safeTitle = cleanTitle
    if (safeTitle.isBlank() || safeText.isBlank()) {
        CrashReporter.recordAction(
            area = "notification",
            action = "show_new_episode_empty_text",
            values = mapOf("category_id" to payload.categoryId, "video_id" to payload.videoId)
        )
        return
    }

    val notificationManager = NotificationManagerCompat.from(context)

    if (!hasNotificationPermission(context)) {
        CrashReporter.recordAction(
            area = "notification",
            action = "show_new_episode_no_permission_late",
            values = mapOf("category_id" to payload.categoryId, "video_id" to payload.videoId, "sdk" to Build.VERSION.SDK_INT.toString())
        )
    } else {
        // Building the notification inside the block means builder exceptions are also logged and
        // not thrown.
        runCatchingCancellable {
            val notification = buildEpisodeNotification(
                context = context,
                safeTitle = safeTitle,
                safeText = safeText,
                pendingIntent = pendingIntent
            )
            notificationManager.notify(stableNotificationId, notification)
        }
            .onSuccess {
                CrashReporter.recordAction(
                    area = "notification",
                    action = "show_new_episode_notified",
                    values = mapOf("category_id" to payload.categoryId, "video_id" to payload.videoId, "request_code" to stableNotificationId.toString())
                )
            }
            .onFailure {
                CrashReporter.recordException(
                    throwable = it,
                    area = "notification_show_new_episode",
                    values = mapOf("category_id" to payload.categoryId, "video_id" to payload.videoId)
                )
            }
    }

    // The last seen episode is written after a posted notification, a failed notify or the late
    // missing-permission case, but not after any of the early returns above.
    AppPreferences.setLastSeenEpisode(payload.createdAt.orEmpty(), payload.videoId)
}

/**
 * The collapsed text is fixed and the title also serves as the expanded text and the ticker. The
 * "Regarder" action reuses the tap PendingIntent. setOnlyAlertOnce(false) makes a repost under the
 * same id alert again.
 */
private fun buildEpisodeNotification(
    context: Context,
    safeTitle: String,
    safeText: String,
    pendingIntent: PendingIntent
) = NotificationCompat.Builder(context, CHANNEL_SERIES)
    .setSmallIcon(R.drawable.ic_notification_zentetia)
    .setContentTitle(safeTitle)
    .setContentText("Nouvel épisode disponible")
    .setStyle(NotificationCompat.BigTextStyle().bigText(safeText))
    .setCategory(NotificationCompat.CATEGORY_RECOMMENDATION)
    .setAutoCancel(true)
    .setOnlyAlertOnce(false)
    .setPriority(NotificationCompat.PRIORITY_HIGH)
    .setTicker(safeTitle)
    .setShowWhen(true)
    .setWhen(System.currentTimeMillis())
    .setSubText("Zentetia")
    .setContentIntent(pendingIntent)
    .addAction(
        R.drawable.ic_notification_zentetia,
        "Regarder",
        pendingIntent
    )
    .build()

fun getNotificationStatus(context: Context): String {
    // The first matching condition wins. Example: enabled, Firebase configured, Play Services
    // available and the instant flag false falls through to the last branch.
    return when {
        !AppPreferences.isEpisodeNotificationsEnabled() -> "Désactivées"
        !isFirebaseConfigured(context) -> "Vérification périodique activée. Ajoutez google-services.json pour les notifications instantanées."
        !isPlayServicesAvailable(context) -> "Notifications instantanées non disponibles sur cet appareil. Vérification périodique activée."
        AppPreferences.isInstantEpisodeNotificationsAvailable() -> "Notifications instantanées activées"
        else -> "Firebase configuré. Enregistrement du téléphone en cours ou serveur FCM non configuré."
    }
}
