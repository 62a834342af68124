// Stand-in for androidx.compose.ui.graphics.SolidColor under its R8 name i1.t0_2 (constructor from
// the packed Color Long); the real brush is `brush`.
package i1

import androidx.compose.ui.graphics.SolidColor

class t0_2(color: Long) {
    @JvmField val brush: SolidColor = SolidColor(v_2.of(color))
}
