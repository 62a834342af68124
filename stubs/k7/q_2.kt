// Stand-in for the statics R8 merged under k7.q_2 (among them material-icon getters, returned as the
// real ImageVector, which Icon and the lowered icon stub both take): u0() = Icons.Filled.LockOpen
// (allow now / open), w0() = Icons.Filled.Payments (send money, MVola); Z(visible, generation) = show the
// player controls again and restart their hide timer.
package k7

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.LockOpen
import androidx.compose.material.icons.filled.Payments
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.material.icons.filled.PlaylistAddCheck

object q_2 {
    @JvmStatic fun u0(): ImageVector = Icons.Filled.LockOpen
    @JvmStatic fun w0(): ImageVector = Icons.Filled.Payments
    /** Icons.Filled.PlaylistAddCheck (the series picked for a request). */
    @JvmStatic fun s0(): ImageVector = Icons.Filled.PlaylistAddCheck
    /** Shows the player controls again and moves their generation, which restarts the hide timer. */
    @JvmStatic fun Z(visible: p0.v0_2, generation: p0.a1_2) {
        visible.value = true
        generation.k(generation.j() + 1)
    }
}
