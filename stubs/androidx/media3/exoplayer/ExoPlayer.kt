// Stand-in for androidx.media3.exoplayer.ExoPlayer (media3 is Android-only and not served here; R8
// name o4.l_2). It also answers to the invented names the decompiled callers give the player
// (media.PlayerControls, player.PlayerControls, playback.PlayerControls). The Builder gives the one
// implementation, o4.y_2: a player is a device and is not rebuilt, so it keeps state and decodes
// nothing.
package androidx.media3.exoplayer

import android.content.Context
import androidx.media3.common.Player

interface ExoPlayer : Player, media.PlayerControls, player.PlayerControls, playback.PlayerControls {
    class Builder(private val context: Context) {
        fun build(): ExoPlayer = o4.y_2(context).also { built += it }

        companion object {
            /** The players built so far, newest last (the devices a test can look at). */
            @JvmField val built: MutableList<ExoPlayer> = java.util.Collections.synchronizedList(mutableListOf())
        }
    }
}
