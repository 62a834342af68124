package com.dorletia.madaflixapp.moviebox

import app.support.AccountStrings

/**
 * The overlay's rewind button (kind 12): ten seconds back, not before the start, and the controls
 * stay up. (SessionActions' last branch does the same with the same captures.)
 */
class PlaybackAction(
    private val player: o4.l_2,
    private val controlsVisible: p0.v0_2,
    private val lastInteraction: p0.a1_2,
    private val kind: Int,
) : ee.a_2 {
    override fun invoke(): Any? {
        val playerImpl = player as o4.y_2
        val target = playerImpl.N() - 10000
        playerImpl.v(5, if (target < 0L) 0L else target)
        AccountStrings.resetControlsTimer(controlsVisible, lastInteraction)
        return Unit
    }
}
