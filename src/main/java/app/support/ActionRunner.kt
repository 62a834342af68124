package app.support

/**
 * The player effects' dispose result (player, kind, listener) under the name PlayerTracksEffect
 * gives it: disposing removes the listener from the player.
 */
typealias ActionRunner = b2.a1_2
