// ExoPlayerImpl under another invented name (release, currentPosition); implemented by o4.y_2.
package player

interface PlayerController : androidx.media3.exoplayer.ExoPlayer
