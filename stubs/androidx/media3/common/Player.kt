// Stand-in for androidx.media3.common.Player (media3 is Android-only and not served here): the
// members the app calls, under their real names. A player is a device and is not rebuilt: o4.y_2 is
// the one implementation; it keeps the media items, play/pause, position, volume, tracks and
// listeners, and decodes nothing.
package androidx.media3.common

interface Player {
    fun setMediaItem(mediaItem: MediaItem)
    fun setMediaItem(mediaItem: MediaItem, startPositionMs: Long)
    val currentMediaItem: MediaItem?
    fun prepare()
    fun play()
    fun pause()
    fun stop()
    fun release()
    var playWhenReady: Boolean
    val isPlaying: Boolean
    val playbackState: Int
    val playerError: h4.m0_2?
    val currentPosition: Long
    val duration: Long
    fun seekTo(positionMs: Long)
    var volume: Float
    val currentTracks: Tracks
    var trackSelectionParameters: TrackSelectionParameters
    fun addListener(listener: h4.q0_2)
    fun removeListener(listener: h4.q0_2)

    companion object {
        const val STATE_IDLE: Int = 1
        const val STATE_BUFFERING: Int = 2
        const val STATE_READY: Int = 3
        const val STATE_ENDED: Int = 4
    }
}
