// Stand-in for Compose UI's node scope under its R8 name a2.k0 (a Density): u.v.x() = the size of
// the node it draws, packed as Compose's Size; layoutDirection = its direction.
package a2

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

class k0(density: Density, @JvmField val layoutDirection: LayoutDirection, width: Float, height: Float) : Density by density {
    @JvmField val u = Owner(width, height)
    /** The draw scope it draws through, when a draw pass hands one; b() draws the content under it. */
    @JvmField var draw: androidx.compose.ui.graphics.drawscope.ContentDrawScope? = null

    fun b() { draw?.drawContent() }

    class Owner(width: Float, height: Float) {
        @JvmField val v = Coordinator(width, height)
    }

    class Coordinator(private val width: Float, private val height: Float) {
        fun x(): Long = (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xFFFFFFFFL)
    }
}
