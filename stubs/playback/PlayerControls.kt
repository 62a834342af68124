// The player (androidx.media3.exoplayer.ExoPlayer, which extends this) under another invented name
// the decompiled callers give it.
package playback

interface PlayerControls
