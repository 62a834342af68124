// The player (androidx.media3.exoplayer.ExoPlayer, which extends this) under the invented name the
// decompiled Java callers give it; they only hold it and cast it to media.PlayerController.
package media

interface PlayerControls
