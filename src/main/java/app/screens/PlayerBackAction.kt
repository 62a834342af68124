package app.screens

import android.app.Activity
import app.player.ui.OrientationLockAction

/**
 * The overlay's back button: [OrientationLockAction] as the overlay builds it (always auto-rotating):
 * leave fullscreen, then landscape, then close the player, pausing the screen's own player when no
 * external one was handed in.
 */
class PlayerBackAction(
    private val activity: Activity?,
    private val externalPlayer: o4.l_2?,
    private val player: o4.l_2,
    private val onBack: ee.a_2,
    private val isFullscreen: p0.v0_2,
    private val isLandscape: p0.v0_2,
    private val controlsVisible: p0.v0_2,
    private val lastInteraction: p0.a1_2,
) : ee.a_2 {
    override fun invoke(): Any? =
        OrientationLockAction(activity, true, onBack, externalPlayer, player, isFullscreen, isLandscape, controlsVisible, lastInteraction)
            .invoke()
}
