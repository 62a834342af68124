package com.dorletia.madaflixapp.moviebox

import android.app.Activity
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import playback.enterPictureInPictureMode
import player.notifyPlayerAction

/**
 * The overlay's centre and picture-in-picture buttons, as DeferredAction's cases 6, 7 and 5 build
 * them: 6 toggles play/pause and reads the player's state back, 7 skips ten seconds ahead without
 * passing the end, 5 enters picture-in-picture. Each then keeps the controls up.
 */
class PlaybackControlAction private constructor(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
    private val controlsVisible: p0.v0_2,
    private val lastInteraction: p0.a1_2,
) : ee.a_2 {
    constructor(player: o4.l_2, playingState: p0.v0_2, controlsVisible: p0.v0_2, lastInteraction: p0.a1_2) :
        this(6, player, playingState, controlsVisible, lastInteraction)

    constructor(first: Any?, second: Any?, controlsVisible: p0.v0_2, lastInteraction: p0.a1_2, kind: Int) :
        this(kind, first, second, controlsVisible, lastInteraction)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        val visible = controlsVisible as MutableState<Any?>
        val tick = lastInteraction as MutableLongState
        when (kind) {
            5 -> (first as Activity).enterPictureInPictureMode(second as String?, visible, tick)
            6 -> {
                val player = first as o4.l_2
                val isPlaying = second as MutableState<Any?>
                if (player.isPlaying) player.pause() else player.play()
                isPlaying.value = player.isPlaying
                notifyPlayerAction(visible, tick)
            }
            else -> {
                val player = first as o4.l_2
                val duration = second as MutableLongState
                val target = player.currentPosition + 10_000L
                val totalDuration = duration.longValue
                player.seekTo(if (target > totalDuration) totalDuration else target)
                notifyPlayerAction(visible, tick)
            }
        }
        return Unit
    }
}
