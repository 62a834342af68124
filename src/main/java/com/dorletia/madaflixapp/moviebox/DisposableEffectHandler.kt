/*
 * Builds a Compose DisposableEffect body in one of two modes, chosen by the constructor used. Mode
 * 0 registers a PlayerStateListener, built from the key and states, with the player and returns
 * the result of b2.a1_2. Mode 1 passes the key, kind name and current value to mf.a and returns a
 * uh built from the states. Both modes share the fields with different types, so invoke casts them
 * back per mode.
 */
package com.dorletia.madaflixapp.moviebox

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import app.support2.kf_2
import app.support2.mf
import app.support2.uh

/**
 * DisposableEffect body. Variant 0 attaches a state listener to a player;
 * variant 1 records the current value and returns the matching dispose handler.
 */
class DisposableEffectHandler : (DisposableEffectScope) -> DisposableEffectResult {
    val variant: Int
    val key: String
    /**
     * Holds the player in mode 0 and the kf_2 kind in mode 1.
     */
    val target: Any?
    val valueState: p0.v0_2
    /**
     * Holds the p0.z0_2 int state in mode 0 and the tag string in mode 1.
     */
    val extra: Any?
    val secondState: p0.v0_2
    val thirdState: p0.v0_2
    /**
     * These are typed Any? because mode 0 stores p0.z0_2 or p0.a1_2 values here while mode 1
     * stores p0.v0_2 values.
     */
    val fourthState: Any?
    val fifthState: Any?
    val sixthState: Any?
    val seventhState: Any?

    constructor(
        key: String,
        kind: kf_2,
        valueState: p0.v0_2,
        tag: String,
        secondState: p0.v0_2,
        thirdState: p0.v0_2,
        fourthState: p0.v0_2,
        fifthState: p0.v0_2,
        sixthState: p0.v0_2,
        seventhState: p0.v0_2,
    ) {
        variant = 1
        this.key = key
        target = kind
        this.valueState = valueState
        extra = tag
        this.secondState = secondState
        this.thirdState = thirdState
        this.fourthState = fourthState
        this.fifthState = fifthState
        this.sixthState = sixthState
        this.seventhState = seventhState
    }

    constructor(
        player: o4.l_2?,
        key: String,
        intState: p0.z0_2,
        longState: p0.a1_2,
        valueState: p0.v0_2,
        secondState: p0.v0_2,
        fourthState: p0.z0_2,
        fifthState: p0.z0_2,
        thirdState: p0.v0_2,
        sixthState: p0.z0_2,
    ) {
        // In this mode the long state goes into seventhState and the int state into extra,
        // matching the casts in invoke.
        variant = 0
        target = player
        this.key = key
        extra = intState
        seventhState = longState
        this.valueState = valueState
        this.secondState = secondState
        this.fourthState = fourthState
        this.fifthState = fifthState
        this.thirdState = thirdState
        this.sixthState = sixthState
    }

    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        // Only 0 takes the listener path; the first constructor sets 1, which takes the else
        // branch.
        when (variant) {
            0 -> {
                val player = target as o4.l_2?
                val intState = extra as p0.z0_2
                val longState = seventhState as p0.a1_2
                val fourthIntState = fourthState as p0.z0_2
                val fifthIntState = fifthState as p0.z0_2
                val sixthIntState = sixthState as p0.z0_2
                // Without a player nothing is registered, and DisposeAction(0) is returned.
                return if (player == null) {
                    DisposeAction(0)
                } else {
                    val listener = PlayerStateListener(
                        player, key, intState, longState, valueState, secondState,
                        fourthIntState, fifthIntState, thirdState, sixthIntState,
                    )
                    (player as o4.y_2).F.a(listener)
                    // The listener is added through F.a before b2.a1_2 receives it along with the
                    // player and 2.
                    b2.a1_2(player, 2, listener)
                }
            }
            else -> {
                val kind = target as kf_2
                val tag = extra as String
                // The state's current value is read as a nullable String.
                mf.a(key, kind.name, valueState.value as String?)
                return uh(tag, key, secondState, thirdState, fourthState, fifthState, sixthState, seventhState)
            }
        }
    }
}
