// Stand-in for androidx.compose.foundation.layout.Arrangement under its R8 name w.i_2:
// a = Start, c = Top, e = Center, g(dp) = spacedBy.
package w

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp

object i_2 {
    /** f = SpaceEvenly (VideoCardContent2's stats row). */
    @JvmField val f: Arrangement.HorizontalOrVertical = Arrangement.SpaceEvenly
    @JvmField val a: Arrangement.Horizontal = Arrangement.Start
    @JvmField val b: Arrangement.Horizontal = Arrangement.End
    @JvmField val c: Arrangement.Vertical = Arrangement.Top
    @JvmField val e: Arrangement.HorizontalOrVertical = Arrangement.Center
    @JvmStatic fun g(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)
    @JvmStatic fun g(space: Int): Arrangement.HorizontalOrVertical = g(space.toFloat())
    /** g = SpaceBetween (as a value; g(dp) is spacedBy). */
    @JvmField val g: Arrangement.HorizontalOrVertical = Arrangement.SpaceBetween
}
