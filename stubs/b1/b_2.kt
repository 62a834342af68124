// Stand-in for androidx.compose.ui.Alignment.Companion under its R8 name b1.b_2 (fields in the
// companion's declaration order, from u = TopStart to I = End).
package b1

import androidx.compose.ui.Alignment

object b_2 {
    @JvmField val u: Alignment = Alignment.TopStart
    @JvmField val v: Alignment = Alignment.TopCenter
    @JvmField val w: Alignment = Alignment.TopEnd
    @JvmField val x: Alignment = Alignment.CenterStart
    @JvmField val y: Alignment = Alignment.Center
    @JvmField val z: Alignment = Alignment.CenterEnd
    @JvmField val A: Alignment = Alignment.BottomStart
    @JvmField val B: Alignment = Alignment.BottomCenter
    @JvmField val C: Alignment = Alignment.BottomEnd
    @JvmField val D: Alignment.Vertical = Alignment.Top
    @JvmField val E: Alignment.Vertical = Alignment.CenterVertically
    @JvmField val F: Alignment.Vertical = Alignment.Bottom
    @JvmField val G: Alignment.Horizontal = Alignment.Start
    @JvmField val H: Alignment.Horizontal = Alignment.CenterHorizontally
    @JvmField val I: Alignment.Horizontal = Alignment.End
}
