package app.screens

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ScreenRotation
import androidx.compose.material.icons.filled.StayCurrentLandscape
import androidx.compose.material3.Icon
import p0.run

/** Icon content that follows a flag (kind 14: the player's rotation button, landscape or not). */
class ToggleIconContent(private val kind: Int, private val flag: Boolean) : ee.e_2 {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as p0.q_2
        composer.run {
            if (flag) Icon(Icons.Filled.StayCurrentLandscape, "Paysage") else Icon(Icons.Filled.ScreenRotation, "Rotation")
        }
        return Unit
    }
}
