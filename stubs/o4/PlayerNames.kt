// The player under the invented names the decompiled Kotlin callers give it: o4.PlayerControls is
// androidx.media3.exoplayer.ExoPlayer, o4.PlayerController its implementation o4.y_2 (listeners,
// playbackState, currentTracks).
package o4

typealias PlayerControls = androidx.media3.exoplayer.ExoPlayer
typealias PlayerController = y_2
