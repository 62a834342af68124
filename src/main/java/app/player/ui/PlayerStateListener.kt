/*
 * Reacts to player callbacks by copying playback state into the screen's state holders and by
 * reporting playback errors. t, G, u, i and g write isBuffering, isLoading, isPlaying, tracks,
 * aspectRatio and firstFrame; this class only ever clears isLoading, either on state 3 or on the
 * first-frame callback. F sends the error to CrashReporter with a context map built from the
 * constructor values, the parsed media URL and the player's figures at that moment. The other
 * overrides, C included, have empty bodies.
 */
package app.player.ui

import android.net.Uri
import com.dorletia.madaflixapp.crash.CrashReporter
import h4.c1_2
import h4.d0_2
import h4.e1_2
import h4.g0_2
import h4.h1_2
import h4.i0
import h4.m0_2
import h4.n0_2
import h4.o0_2
import h4.p0_2
import h4.q0_2
import h4.r0_2
import java.util.concurrent.CancellationException
import p0.v0_2
import p0.y0_2
import player.PlayerScreenHelpers

class PlayerStateListener(
    private val videoId: String?,
    private val title: String?,
    // URL du flux (interne ou externe) : sert au diagnostic (scheme/host en cas d'échec).
    private val mediaUrl: String?,
    private val player: o4.l_2,
    private val isBuffering: v0_2,
    private val isLoading: v0_2,
    private val isPlaying: v0_2,
    private val firstFrame: v0_2,
    private val tracks: v0_2,
    private val aspectRatio: y0_2,
    private val playWhenReady: Boolean,
) : q0_2 {

    // États de lecture : 1 = inactif, 2 = mise en mémoire tampon, 3 = prêt.
    override fun t(state: Int) {
        // State 1 counts as buffering too, so any state other than 1 or 2 clears isBuffering.
        val buffering = state == 2 || state == 1
        isBuffering.value = buffering
        if (state == 3) {
            // Only the ready state clears loading here; a later return to buffering leaves it
            // false.
            isLoading.value = false
        }
    }

    override fun G(playing: Boolean) {
        isPlaying.value = playing
    }

    /**
     * The nullable error callback is ignored; errors are reported only through F.
     */
    override fun C(error: m0_2?) {}

    override fun F(error: m0_2) {
        val code = error.u
        val url = mediaUrl.orEmpty()
        // A parse failure yields null, so the report still goes out with empty scheme and host;
        // cancellation is rethrown rather than swallowed.
        val uri = try {
            Uri.parse(url)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            null
        }
        val exoPlayer = player as o4.y_2
        // Every value is a string: missing ones become empty, position is floored at 0, duration
        // stays empty unless positive, and offline is true only for file or content schemes.
        // embedded carries the constructor's playWhenReady, while play_when_ready is read from
        // exoPlayer.T().
        CrashReporter.recordException(
            error,
            "player_playback_error",
            mapOf(
                "video_id" to videoId.orEmpty(),
                "title" to title.orEmpty(),
                "error_code" to "$code",
                "error_code_name" to playbackErrorCodeName(code),
                "cause_class" to (error.cause?.javaClass?.name ?: ""),
                "scheme" to (uri?.scheme ?: ""),
                "host" to (uri?.host ?: ""),
                "offline" to ((uri?.scheme == "file" || uri?.scheme == "content").toString()),
                "position_ms" to exoPlayer.N().coerceAtLeast(0L).toString(),
                "duration_ms" to exoPlayer.S().takeIf { it > 0 }?.toString().orEmpty(),
                "playback_state" to exoPlayer.U().toString(),
                "play_when_ready" to exoPlayer.T().toString(),
                "embedded" to playWhenReady.toString(),
            ),
        )
    }

    /**
     * Gives a readable name for the numeric code in the report. Unmatched codes split at
     * 1,000,000: 1000000 gives custom error code, while 1500 gives invalid error code.
     */
    private fun playbackErrorCodeName(code: Int): String = when (code) {
        1000 -> "ERROR_CODE_UNSPECIFIED"
        1001 -> "ERROR_CODE_REMOTE_ERROR"
        1002 -> "ERROR_CODE_BEHIND_LIVE_WINDOW"
        1003 -> "ERROR_CODE_TIMEOUT"
        1004 -> "ERROR_CODE_FAILED_RUNTIME_CHECK"
        2000 -> "ERROR_CODE_IO_UNSPECIFIED"
        2001 -> "ERROR_CODE_IO_NETWORK_CONNECTION_FAILED"
        2002 -> "ERROR_CODE_IO_NETWORK_CONNECTION_TIMEOUT"
        2003 -> "ERROR_CODE_IO_INVALID_HTTP_CONTENT_TYPE"
        2004 -> "ERROR_CODE_IO_BAD_HTTP_STATUS"
        2005 -> "ERROR_CODE_IO_FILE_NOT_FOUND"
        2006 -> "ERROR_CODE_IO_NO_PERMISSION"
        2007 -> "ERROR_CODE_IO_CLEARTEXT_NOT_PERMITTED"
        2008 -> "ERROR_CODE_IO_READ_POSITION_OUT_OF_RANGE"
        3001 -> "ERROR_CODE_PARSING_CONTAINER_MALFORMED"
        3002 -> "ERROR_CODE_PARSING_MANIFEST_MALFORMED"
        3003 -> "ERROR_CODE_PARSING_CONTAINER_UNSUPPORTED"
        3004 -> "ERROR_CODE_PARSING_MANIFEST_UNSUPPORTED"
        4001 -> "ERROR_CODE_DECODER_INIT_FAILED"
        4002 -> "ERROR_CODE_DECODER_QUERY_FAILED"
        4003 -> "ERROR_CODE_DECODING_FAILED"
        4004 -> "ERROR_CODE_DECODING_FORMAT_EXCEEDS_CAPABILITIES"
        4005 -> "ERROR_CODE_DECODING_FORMAT_UNSUPPORTED"
        5001 -> "ERROR_CODE_AUDIO_TRACK_INIT_FAILED"
        5002 -> "ERROR_CODE_AUDIO_TRACK_WRITE_FAILED"
        5003 -> "ERROR_CODE_AUDIO_TRACK_OFFLOAD_WRITE_FAILED"
        5004 -> "ERROR_CODE_AUDIO_TRACK_OFFLOAD_INIT_FAILED"
        6000 -> "ERROR_CODE_DRM_UNSPECIFIED"
        6001 -> "ERROR_CODE_DRM_SCHEME_UNSUPPORTED"
        6002 -> "ERROR_CODE_DRM_PROVISIONING_FAILED"
        6003 -> "ERROR_CODE_DRM_CONTENT_ERROR"
        6004 -> "ERROR_CODE_DRM_LICENSE_ACQUISITION_FAILED"
        6005 -> "ERROR_CODE_DRM_DISALLOWED_OPERATION"
        6006 -> "ERROR_CODE_DRM_SYSTEM_ERROR"
        6007 -> "ERROR_CODE_DRM_DEVICE_REVOKED"
        6008 -> "ERROR_CODE_DRM_LICENSE_EXPIRED"
        7000 -> "ERROR_CODE_VIDEO_FRAME_PROCESSOR_INIT_FAILED"
        7001 -> "ERROR_CODE_VIDEO_FRAME_PROCESSING_FAILED"
        else -> if (code >= 1_000_000) "custom error code" else "invalid error code"
    }

    override fun u(tracks: e1_2) {
        // The parsed result replaces the whole tracks value on each change.
        val parsed = PlayerScreenHelpers.parseTracks(tracks)
        this.tracks.value = parsed
    }

    override fun i(videoSize: h1_2) {
        val width = videoSize.a
        val height = videoSize.b
        // Zero sizes are skipped, so the previous ratio stays. Example: a 1920, b 1080 and d 1
        // give 1.78; 1440 by 1080 with d 1.33 gives about 1.77.
        if (width > 0 && height > 0) {
            val pixelRatio = videoSize.d
            aspectRatio.k((width * pixelRatio) / height)
        }
    }

    // Première image rendue.
    override fun g() {
        // Marks loading as done even if state 3 has not arrived yet.
        firstFrame.value = true
        isLoading.value = false
    }
    /**
     * The remaining callbacks have empty bodies; this listener handles only the events above.
     */
    override fun a(i: Int) {}
    override fun b(i: Int, r0_: r0_2, r0_1: r0_2) {}
    override fun c(i: Int) {}
    override fun d(i: Int) {}
    override fun f(z: Boolean) {}
    override fun h(d0_: d0_2, i: Int) {}
    override fun j(z: Boolean) {}
    override fun k(i: i0) {}
    override fun l(list: List<*>) {}
    override fun m(c: j4.c_2) {}
    override fun n(i: Int, z: Boolean) {}
    override fun o(i: Int, z: Boolean) {}
    override fun p(p0: p0_2) {}
    override fun q(f: Float) {}
    override fun r(n0: n0_2) {}
    override fun v(c: c1_2) {}
    override fun w(o0: o0_2) {}
    override fun x(g0: g0_2) {}
    override fun y(z: Boolean) {}
    override fun z(i: Int, i1: Int) {}
}
