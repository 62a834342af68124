// Stand-in for androidx.media3.exoplayer.ExoPlayerImpl under its R8 name o4.y_2: N() =
// getCurrentPosition, v(command, positionMs) = seekToCurrentItem (command 5 =
// COMMAND_SEEK_IN_CURRENT_MEDIA_ITEM, what seekTo(positionMs) passes), S() = getDuration, U() =
// getPlaybackState, T() = getPlayWhenReady, h0(b) = setPlayWhenReady, F = the listener set (a = add).
//
// A player is a device and is not rebuilt here: this one decodes nothing and renders nothing. It
// keeps the media item (with its side-loaded subtitles), play/pause, the position (moving with the
// clock while playing), seeking, the volume, the track selection (quality cap, text language) and
// its listeners. prepare() opens the media URL (HttpURLConnection, or the file / content URI) so
// that an HTTP error reaches the listeners as a PlaybackException (h4.m0_2, code 2004) whose cause
// is the status (m4.w_2); a server may give the duration in an X-Content-Duration header (seconds).
package o4

import android.content.Context
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import androidx.media3.common.C
import androidx.media3.common.Format
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.common.TrackSelectionParameters
import androidx.media3.common.Tracks
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.CopyOnWriteArraySet

open class y_2(private val context: Context?) : e4.b_2(), l_2, media.PlayerController, player.PlayerController {

    /** ListenerSet: a = add. */
    class Listeners : CopyOnWriteArraySet<h4.q0_2>() {
        fun a(listener: h4.q0_2) { add(listener) }
        /** sendEvent: the event reaches every listener. */
        fun e(eventFlag: Int, event: o_2) = forEach { event.invoke(it) }
    }

    @JvmField val F = Listeners()
    /** skipSilenceEnabled. */
    @JvmField var u0 = false
    val listeners: MutableSet<h4.q0_2> get() = F

    private val main = Handler(Looper.getMainLooper())
    private var item: MediaItem? = null
    private var state = Player.STATE_IDLE
    private var error: h4.m0_2? = null
    private var whenReady = false
    private var playing = false
    private var basePosition = 0L
    private var baseTime = 0L
    private var durationMs = C.TIME_UNSET
    private var vol = 1f
    private var params = TrackSelectionParameters.DEFAULT
    /** Moves on every new item, stop and release, so the answer of an older open is dropped. */
    private var generation = 0
    private var released = false
    private val endCheck = Runnable { checkEnded() }

    private fun now() = SystemClock.elapsedRealtime()
    private fun each(block: (h4.q0_2) -> Unit) = F.forEach(block)

    // Player

    override fun setMediaItem(mediaItem: MediaItem) = setMediaItem(mediaItem, 0L)

    override fun setMediaItem(mediaItem: MediaItem, startPositionMs: Long) {
        val wasPrepared = state != Player.STATE_IDLE
        generation++
        item = mediaItem
        durationMs = C.TIME_UNSET
        setPlaying(false)
        basePosition = startPositionMs.coerceAtLeast(0L)
        each { it.h(mediaItem, 3) }
        // A prepared player loads a new item at once, as the real one does.
        if (wasPrepared) load() else each { it.u(currentTracks) }
    }

    override val currentMediaItem: MediaItem? get() = item

    /** Loads the item from idle (or after an error); a prepared player ignores it, as the real one. */
    override fun prepare() {
        if (state == Player.STATE_IDLE) load()
    }

    private fun load() {
        val current = item ?: return
        if (released) return
        if (error != null) {
            error = null
            each { it.C(null) }
        }
        setState(Player.STATE_BUFFERING)
        val gen = generation
        Thread({
            val result = runCatching { open(current.uri) }
            main.post {
                if (gen != generation || released) return@post
                result.fold(
                    onSuccess = { duration ->
                        durationMs = duration
                        if (durationMs != C.TIME_UNSET) basePosition = basePosition.coerceAtMost(durationMs)
                        setState(Player.STATE_READY)
                        each { it.u(currentTracks) }
                        // Nothing is decoded: the media being ready stands for its first frame.
                        each { it.g() }
                        updatePlaying()
                    },
                    onFailure = { fail(it) },
                )
            }
        }, "player-open").apply { isDaemon = true }.start()
    }

    /** Opens the media once; gives its duration (from X-Content-Duration) or C.TIME_UNSET. */
    private fun open(uri: Uri?): Long {
        val scheme = uri?.scheme?.lowercase()
        return when (scheme) {
            "http", "https" -> {
                val connection = URL(uri.toString()).openConnection() as HttpURLConnection
                try {
                    connection.connectTimeout = 10_000
                    connection.readTimeout = 10_000
                    connection.instanceFollowRedirects = true
                    val code = connection.responseCode
                    if (code !in 200..299) throw m4.w_2(code, connection.responseMessage)
                    connection.getHeaderField("X-Content-Duration")?.trim()?.toDoubleOrNull()
                        ?.let { (it * 1000).toLong() } ?: C.TIME_UNSET
                } finally {
                    connection.disconnect()
                }
            }
            "file", null, "" -> {
                val path = uri?.path ?: ""
                if (!File(path).isFile) throw FileNotFoundException(path)
                C.TIME_UNSET
            }
            "content" -> {
                val stream = context?.contentResolver?.openInputStream(uri) ?: throw FileNotFoundException(uri.toString())
                stream.close()
                C.TIME_UNSET
            }
            else -> throw IOException("Schéma non pris en charge : $scheme")
        }
    }

    private fun fail(cause: Throwable) {
        val code = when (cause) {
            is m4.w_2 -> 2004
            is FileNotFoundException -> 2005
            is java.net.SocketTimeoutException -> 2002
            is IOException -> 2001
            else -> 2000
        }
        val playbackError = h4.m0_2("Source error", cause, code)
        error = playbackError
        setPlaying(false)
        each { it.C(playbackError) }
        each { it.F(playbackError) }
        setState(Player.STATE_IDLE)
    }

    override fun play() { playWhenReady = true }
    override fun pause() { playWhenReady = false }

    override fun stop() {
        generation++
        setPlaying(false)
        setState(Player.STATE_IDLE)
    }

    override fun release() {
        stop()
        released = true
        main.removeCallbacks(endCheck)
        F.clear()
    }

    override var playWhenReady: Boolean
        get() = whenReady
        set(value) {
            whenReady = value
            if (value && state == Player.STATE_ENDED) {
                basePosition = 0L
                setState(Player.STATE_READY)
            }
            updatePlaying()
        }

    override val isPlaying: Boolean get() = playing
    override val playbackState: Int get() = state
    override val playerError: h4.m0_2? get() = error

    override val currentPosition: Long
        get() {
            if (!playing) return basePosition
            val position = basePosition + (now() - baseTime)
            return if (durationMs != C.TIME_UNSET) position.coerceAtMost(durationMs) else position
        }

    override val duration: Long get() = durationMs

    override fun v(command: Int, positionMs: Long) {
        var target = positionMs.coerceAtLeast(0L)
        if (durationMs != C.TIME_UNSET) target = target.coerceAtMost(durationMs)
        basePosition = target
        baseTime = now()
        if (state == Player.STATE_ENDED) setState(Player.STATE_READY)
        updatePlaying()
        scheduleEnd()
    }

    override var volume: Float
        get() = vol
        set(value) {
            vol = value.coerceIn(0f, 1f)
            each { it.q(vol) }
        }

    /** The side-loaded subtitles of the current item, once it is ready; selected by language. */
    override val currentTracks: Tracks
        get() {
            val current = item
            if (current == null || (state != Player.STATE_READY && state != Player.STATE_ENDED)) return Tracks.EMPTY
            val textOn = C.TRACK_TYPE_TEXT !in params.disabledTrackTypes
            return Tracks(current.subtitleConfigurations.map { subtitle ->
                val format = Format(subtitle.id ?: subtitle.uri.toString(), subtitle.label, subtitle.language, subtitle.mimeType)
                val selected = textOn && subtitle.language != null && subtitle.language in params.preferredTextLanguages
                Tracks.Group(C.TRACK_TYPE_TEXT, listOf(format), booleanArrayOf(selected))
            })
        }

    override var trackSelectionParameters: TrackSelectionParameters
        get() = params
        set(value) {
            params = value
            each { it.u(currentTracks) }
        }

    override fun addListener(listener: h4.q0_2) { F.add(listener) }
    override fun removeListener(listener: h4.q0_2) { F.remove(listener) }

    // the R8 names

    fun N(): Long = currentPosition
    fun S(): Long = duration
    fun U(): Int = playbackState
    fun T(): Boolean = playWhenReady
    fun h0(playWhenReady: Boolean) { this.playWhenReady = playWhenReady }

    // the invented names (media.PlayerController)

    override val position: Long get() = currentPosition
    override fun stopPlayback() = pause()
    override fun setControlsEnabled(enabled: Boolean) { playWhenReady = enabled }

    // state

    private fun setState(value: Int) {
        if (state == value) return
        state = value
        each { it.t(value) }
        updatePlaying()
    }

    private fun updatePlaying() = setPlaying(whenReady && state == Player.STATE_READY && !released)

    private fun setPlaying(value: Boolean) {
        if (playing == value) return
        if (value) baseTime = now() else basePosition = currentPosition
        playing = value
        each { it.G(value) }
        scheduleEnd()
    }

    private fun scheduleEnd() {
        main.removeCallbacks(endCheck)
        if (playing && durationMs != C.TIME_UNSET) main.postDelayed(endCheck, (durationMs - currentPosition).coerceAtLeast(0L))
    }

    private fun checkEnded() {
        if (!playing || durationMs == C.TIME_UNSET || currentPosition < durationMs) return scheduleEnd()
        basePosition = durationMs
        setPlaying(false)
        setState(Player.STATE_ENDED)
    }
}
