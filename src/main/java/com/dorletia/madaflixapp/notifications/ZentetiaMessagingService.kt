package com.dorletia.madaflixapp.notifications

import android.app.PendingIntent
import android.content.Intent
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import app.support.cache.SupportUnreadState
import com.dorletia.madaflixapp.R
import com.dorletia.madaflixapp.crash.CrashReporter
import com.dorletia.madaflixapp.data.AppPreferences
import com.dorletia.madaflixapp.data.AppSession
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/**
 * The app's push service. A push carries a "type" and its fields as data pairs:
 * - "new_episode": the EpisodeNotificationPayload fields (category_id, category_title, video_id,
 *   episode_title, section, created_at), shown as a new-episode notification;
 * - "support_message": thread_id, title and body, shown on the messages channel (a tap opens the
 *   thread), then the unread counts are read again;
 * - "account_updated": the signed-in account is fetched again;
 * - "app_announcement": an AppAnnouncement as JSON in "announcement" with its "signal"; a signal
 *   already handled is not shown again.
 * A new token is registered for the signed-in user, and for the anonymous support request when one
 * is open.
 */
class ZentetiaMessagingService : FirebaseMessagingService() {
    override fun onCreate() {
        super.onCreate()
        AppPreferences.init(applicationContext)
        AppSession.init(applicationContext)
    }

    override fun onNewToken(token: String) {
        CrashReporter.recordAction("notification", "fcm_token_new", mapOf("token_length" to token.length.toString()))
        EpisodeNotifications.registerFcmToken(applicationContext, token)
        val session = AppPreferences.anonymousSupportSession() ?: return
        // Sent before returning (this runs off the main thread): the service ends once the token is handed.
        runBlocking { AnonymousTokenSync(this@ZentetiaMessagingService, session, token).run() }
    }

    override fun onMessageReceived(message: RemoteMessage) {
        val data = message.data
        CrashReporter.recordAction("notification", "push_received", mapOf("type" to data["type"].orEmpty()))
        when (data["type"].orEmpty()) {
            "new_episode" -> EpisodeNotifications.showNewEpisodeNotification(applicationContext, episodePayload(data))
            "support_message" -> {
                showSupportMessageNotification(data)
                SupportUnreadState.refreshUnreadCounts(applicationContext)
            }
            // Fetched before returning (this runs off the main thread): the service ends once the
            // message is handled.
            "account_updated" -> runBlocking { AccountSyncJob.refreshAccount(applicationContext) }
            "app_announcement" -> handleAnnouncement(data)
        }
    }

    private fun episodePayload(data: Map<String, String>): EpisodeNotificationPayload =
        json.decodeFromJsonElement(EpisodeNotificationPayload.serializer(), JsonObject(data.mapValues { JsonPrimitive(it.value) }))

    private fun showSupportMessageNotification(data: Map<String, String>) {
        val threadId = data["thread_id"].orEmpty()
        if (!AppSession.isLoggedIn() && AppPreferences.anonymousSupportSession()?.threadId != threadId) return
        if (!hasNotificationPermission(applicationContext)) return
        createNotificationChannels(applicationContext)
        val title = data["title"].orEmpty().ifBlank { "Nouveau message Zentetia" }
        val body = data["body"].orEmpty()
        val intent = Intent().setClassName(applicationContext, "com.dorletia.madaflixapp.MainActivity").apply {
            action = ACTION_OPEN_SUPPORT_THREAD
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            putExtra("thread_id", threadId)
        }
        // One notification per thread: a new message replaces the thread's earlier one.
        val id = ("support:" + threadId).hashCode()
        val pendingIntent = PendingIntent.getActivity(applicationContext, id, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        val notification = NotificationCompat.Builder(applicationContext, CHANNEL_SUPPORT)
            .setSmallIcon(R.drawable.ic_notification_zentetia)
            .setContentTitle(title)
            .setContentText(body)
            .setStyle(NotificationCompat.BigTextStyle().bigText(body))
            .setSubText("Zentetia")
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setAutoCancel(true)
            .setContentIntent(pendingIntent)
            .build()
        runCatching { NotificationManagerCompat.from(applicationContext).notify(id, notification) }
            .onFailure { CrashReporter.recordException(it, "notification_show_support", mapOf("thread_id" to threadId)) }
    }

    private fun handleAnnouncement(data: Map<String, String>) {
        val signal = data["signal"].orEmpty().trim()
        if (signal.isNotBlank() && signal == AppPreferences.getLastAppAnnouncementSignal()) return
        val announcement = runCatching { json.decodeFromString(AppAnnouncement.serializer(), data["announcement"].orEmpty()) }
            .getOrElse {
                CrashReporter.recordException(it, "notification_announcement_decode")
                return
            }
        if (signal.isNotBlank()) AppPreferences.setLastAppAnnouncementSignal(signal)
        AnnouncementManager.handle(announcement)
    }

    companion object {
        const val ACTION_OPEN_SUPPORT_THREAD = "com.dorletia.madaflixapp.OPEN_SUPPORT_THREAD"
        private const val CHANNEL_SUPPORT = "zentetia_support_messages_v1"
        private val json = Json { ignoreUnknownKeys = true; coerceInputValues = true }
    }
}
