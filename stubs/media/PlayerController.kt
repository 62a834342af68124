// ExoPlayerImpl's members under the invented names the decompiled callers use: position =
// getCurrentPosition, duration (getDuration), stopPlayback = pause, setControlsEnabled =
// setPlayWhenReady. Implemented by the player stand-in o4.y_2.
package media

interface PlayerController : androidx.media3.exoplayer.ExoPlayer {
    val position: Long
    fun stopPlayback()
    fun setControlsEnabled(enabled: Boolean)
}
