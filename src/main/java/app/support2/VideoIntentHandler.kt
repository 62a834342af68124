/*
 * Accepts ACTION_VIEW intents that point at a video and turns each one into a player route string,
 * stored in a Compose state for the UI to observe. A video is recognised by a video/ MIME type or
 * by a known extension at the end of the URI's last path segment. When the intent grants read
 * access, it tries to keep that access persistently. For content URIs it reads the display name
 * from the content resolver, falling back to the last path segment and then to a fixed label.
 */
package app.support2

import android.content.Intent
import android.provider.OpenableColumns
import androidx.compose.runtime.mutableStateOf
import androidx.activity.ComponentActivity
import java.net.URLEncoder
import java.nio.charset.StandardCharsets
import java.util.concurrent.CancellationException

object VideoIntentHandler {
    /**
     * Holds the last route built by handleVideoIntent and stays null until a matching intent
     * arrives.
     */
    val externalPlayerUri = mutableStateOf<String?>(null)

    /** [externalPlayerUri] under its getter's name, as Kotlin callers name it. */
    @JvmName("externalPlayerUriState")
    fun getExternalPlayerUri() = externalPlayerUri

    private val videoExtensions = listOf(".mp4", ".mkv", ".avi", ".webm", ".mov", ".m4v", ".ts", ".3gp", ".flv")

    /**
     * Returns false and leaves the state unchanged for anything that is not a video view intent;
     * returns true after publishing a route.
     */
    fun handleVideoIntent(activity: ComponentActivity, intent: Intent?): Boolean {
        if (intent == null || intent.action != Intent.ACTION_VIEW) return false
        val uri = intent.data ?: return false
        val mime = intent.type.orEmpty().lowercase()
        val path = uri.lastPathSegment.orEmpty().lowercase()
        // For example, an intent with no type whose last segment is movie.MKV is lowercased to
        // movie.mkv and passes the extension check.
        val isVideo = mime.startsWith("video/") || videoExtensions.any { path.endsWith(it) }
        if (!isVideo) return false

        try {
            if ((intent.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0) {
                activity.contentResolver.takePersistableUriPermission(uri, Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            // A persistable permission is optional; the video is still opened without it
        }

        var rawName: String? = null
        if (uri.scheme.equals("content", ignoreCase = true)) {
            try {
                rawName = activity.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use { cursor ->
                    if (cursor.moveToFirst()) cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                        .takeIf { it >= 0 }
                        ?.let { cursor.getString(it).orEmpty() }
                    else null
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                // Falls back to the last path segment below
            }
        }

        // An empty DISPLAY_NAME is non-null, so it skips the path-segment fallback and is replaced
        // by the fixed label through the outer ifBlank.
        val displayName = (rawName ?: uri.lastPathSegment.orEmpty().substringAfterLast('/').ifBlank { "Vidéo locale" })
            .ifBlank { "Vidéo locale" }
        // Both parts are URL-encoded, turning ':' into %3A and '/' into %2F, so the URI and name
        // cannot break the colon-separated route, which ends with a trailing colon.
        val route = "player:external:${URLEncoder.encode(uri.toString(), StandardCharsets.UTF_8.name())}:" +
            "${URLEncoder.encode(displayName, StandardCharsets.UTF_8.name())}:"
        externalPlayerUri.value = route
        return true
    }
}
