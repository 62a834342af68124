package app.player.ui

import androidx.compose.runtime.Composable

/** The player's shared slots: [content] is its button's label (a play icon and « Lire »). */
object PlayerSlots {
    private val playLabel: @Composable () -> Unit = { app.support.PlayLabel() }

    @JvmField val content: x0.a_2 = x0.a_2(playLabel, false, 0x506c6179)
}
