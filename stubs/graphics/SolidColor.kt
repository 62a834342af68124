// Stand-in for androidx.compose.ui.graphics.SolidColor under the invented name graphics.SolidColor
// (constructor from the packed Color Long); the real brush is `brush`.
package graphics

class SolidColor(color: Long) {
    @JvmField val brush: androidx.compose.ui.graphics.SolidColor = androidx.compose.ui.graphics.SolidColor(i1.v_2.of(color))
}
