package app.screens

import app.support.AccountStrings

/**
 * The seek bar's change handler: seeks the player to the new position (ms), shows it at once and
 * keeps the controls up. (AdminCallbackLambda's case 2 does the same.)
 */
class SeekBarChangeHandler(
    private val player: o4.l_2,
    private val positionState: p0.a1_2,
    private val controlsVisible: p0.v0_2,
    private val lastInteraction: p0.a1_2,
) : ee.c_2 {
    override fun invoke(p1: Any?): Any? {
        val position = p1 as Long
        (player as e4.b_2).v(5, position)
        positionState.k(position)
        AccountStrings.resetControlsTimer(controlsVisible, lastInteraction)
        return Unit
    }
}
