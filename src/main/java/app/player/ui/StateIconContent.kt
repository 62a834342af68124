package app.player.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Fullscreen
import androidx.compose.material.icons.filled.FullscreenExit
import androidx.compose.material3.Icon
import p0.run

/** Icon content that reads a flag state (kind 1: the fullscreen button, in fullscreen or not). */
class StateIconContent(private val kind: Int, private val state: p0.v0_2) : ee.e_2 {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as p0.q_2
        composer.run {
            if (state.value == true) Icon(Icons.Filled.FullscreenExit, "Quitter le plein écran") else Icon(Icons.Filled.Fullscreen, "Plein écran")
        }
        return Unit
    }
}
