/*
 * Handles one of five UI callbacks, chosen by the mode fixed at construction: a storage-permission
 * result, playing a catalogue video (preferring a usable offline copy), playing a downloaded item,
 * saving an edited user, or switching episode notifications on or off. The two shared
 * MutableStates mean different things per mode: in modes 1 and 2 valueState holds a
 * colon-separated player route and flagState receives the route it replaces, while in mode 0
 * valueState holds a pending URI string. The argument is cast without checks to the type the mode
 * expects, so a wrong type throws ClassCastException.
 */
package app.support2

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.work.WorkManager
import app.download2.DownloadHelper
import app.download2.DownloadItem
import app.ui2.AppUiHelpers
import com.dorletia.madaflixapp.crash.CrashReporter
import com.dorletia.madaflixapp.data.AppPreferences
import com.dorletia.madaflixapp.data.ZentetiaUser
import com.dorletia.madaflixapp.data.VideoModel
import com.dorletia.madaflixapp.notifications.EpisodeNotifications
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.net.URLEncoder
import java.nio.charset.StandardCharsets

class ActionHandler(
    private val context: Context,
    private val valueState: MutableState<Any?>,
    private val flagState: MutableState<Any?>,
    private val mode: Int
) : (Any?) -> Unit {

    /**
     * Always builds the mode-0 storage-permission handler; note the parameter order differs from
     * the primary constructor.
     */
    constructor(valueState: MutableState<Any?>, context: Context, flagState: MutableState<Any?>) :
        this(context, valueState, flagState, 0)

    override fun invoke(arg: Any?) {
        when (mode) {
            0 -> { // storage permission result
                // A null argument also fails this cast.
                val granted = arg as Boolean
                // With no pending URI nothing is moved, but valueState is still cleared below.
                val uriStr = valueState.value as String?
                if (uriStr != null) {
                    // flagState gets the URI before moveToPublic runs.
                    flagState.value = uriStr
                    DownloadHelper.moveToPublic(uriStr)
                    // The toast appears only when the result says denied and a fresh check also
                    // finds no permission.
                    if (!granted && !AppUiHelpers.hasStoragePermission(context)) {
                        Toast.makeText(context, "Autorisation Stockage refusée. Activez-la puis appuyez sur Réessayer.", Toast.LENGTH_LONG).show()
                    }
                }
                // Cleared on every path, so each pending URI is handled at most once.
                valueState.value = null
            }
            1 -> { // play video, from the offline copy when one is available
                val video = arg as VideoModel
                // The local copy is used only when an item exists for this video and is available
                // offline.
                val offline = DownloadHelper.findItemByVideoId(video.id)
                    ?.takeIf { it.isAvailableOffline }
                val offlineUri = offline?.let { DownloadHelper.toFile(context, it) }
                // Source falls back from local file URI to videoUrl to empty; a blank source
                // leaves both states untouched.
                val source = offlineUri?.toString() ?: video.videoUrl ?: ""
                if (!source.isBlank()) {
                    val enc = StandardCharsets.UTF_8.name()
                    val id = video.id
                    // Form encoding turns ':' into %3A and spaces into '+', so "A: B" becomes
                    // "A%3A+B" and cannot split the colon-separated route fields.
                    val encUrl = URLEncoder.encode(source, enc)
                    val encTitle = URLEncoder.encode(video.title, enc)
                    val thumb = video.thumbnailUrl
                    // A null thumbnail becomes an empty last field, so the route ends with ':'.
                    val encThumb = URLEncoder.encode(thumb ?: "", enc)
                    // The current route is kept in flagState before being overwritten.
                    flagState.value = valueState.value
                    valueState.value = "player:" + id + ":" + encUrl + ":" + encTitle + ":" + encThumb
                }
            }
            2 -> { // play offline download item
                val item = arg as DownloadItem
                val itemId = item.id
                val videoId = item.videoId
                val itemTitle = item.title
                val itemStatus = item.status.name
                // Logged before branching, so subtitle clicks are recorded too.
                CrashReporter.recordAction(
                    "download",
                    "play_offline_click",
                    mapOf(
                        Pair("id", itemId),
                        Pair("video_id", videoId),
                        Pair("title", itemTitle),
                        Pair("status", itemStatus)
                    )
                )
                // Subtitles are opened directly and never routed to the player; neither state
                // changes.
                if (DownloadHelper.isSubtitle(item)) {
                    DownloadHelper.openOffline(context, item)
                } else {
                    val offlineUri = DownloadHelper.toFile(context, item)
                    // Falls back to the raw filePath when toFile returns null.
                    val source = offlineUri?.toString() ?: item.filePath
                    val enc = StandardCharsets.UTF_8.name()
                    val encUrl = URLEncoder.encode(source, enc)
                    val encTitle = URLEncoder.encode(itemTitle, enc)
                    val thumb = item.thumbnailUrl
                    val encThumb = URLEncoder.encode(thumb ?: "", enc)
                    flagState.value = valueState.value
                    CrashReporter.recordAction(
                        "player",
                        "play_offline_video",
                        mapOf(
                            Pair("video_id", videoId),
                            Pair("title", itemTitle)
                        )
                    )
                    // Same route format as mode 1, but the id field is the item's videoId, not
                    // item.id.
                    valueState.value = "player:" + videoId + ":" + encUrl + ":" + encTitle + ":" + encThumb
                }
            }
            3 -> { // update user
                val user = arg as ZentetiaUser
                // The UI state is set before the session copy is updated; flagState becomes false
                // afterwards.
                valueState.value = user
                com.dorletia.madaflixapp.data.AppSession.updateUser(user)
                flagState.value = false
                android.widget.Toast.makeText(context, "Informations de contact mises à jour", android.widget.Toast.LENGTH_SHORT).show()
            }
            else -> { // toggle episode notifications
                val enabled = arg as Boolean
                // UI state changes at once, before preferences and scheduling.
                valueState.value = enabled
                // Device info is collected once and reused for the log entry and for registration.
                val info = MultiTaskCoroutine.collectDeviceInfo(context)
                CrashReporter.recordAction(
                    "notification",
                    "set_enabled",
                    mapOf(
                        Pair("enabled", enabled.toString()),
                        Pair("device_id", info.deviceId ?: "")
                    )
                )
                AppPreferences.setEpisodeNotificationsEnabled(enabled)
                if (enabled) {
                    // The application context is used for scheduling and registration instead of
                    // the caller's context.
                    val appContext = context.applicationContext
                    EpisodeNotifications.scheduleFallbackWorker(appContext)
                    EpisodeNotifications.ensureDeviceRegistered(appContext, info, true)
                } else {
                    val token = AppPreferences.getRegisteredFcmToken()
                    // A blank stored token counts as none, so no background call is made.
                    val token2 = if (token.isBlank()) null else token
                    if (token2 != null) {
                        // Runs in a new IO scope not tied to any lifecycle; the handler does not
                        // wait for it.
                        CoroutineScope(Dispatchers.IO).launch {
                            MultiTaskCoroutine.registerFcmToken(token2, info)
                        }
                    }
                    // Cancels any unique work queued under this name; WorkManager ignores the call
                    // if none exists.
                    WorkManager.getInstance(context.applicationContext)
                        .cancelUniqueWork("zentetia_episode_notification_check")
                }
                // Refreshed on both branches, after the preference has been written.
                flagState.value = EpisodeNotifications.getNotificationStatus(context)
            }
        }
    }
}
