// Stand-in for androidx.compose.ui.text.font.FontWeight.Companion under its R8 name o2.j_2:
// x = Normal, y = Medium, z = SemiBold, A = ExtraBold, B = Bold.
package o2

import androidx.compose.ui.text.font.FontWeight

object j_2 {
    @JvmField val x: FontWeight = FontWeight.Normal
    @JvmField val y: FontWeight = FontWeight.Medium
    @JvmField val z: FontWeight = FontWeight.SemiBold
    @JvmField val A: FontWeight = FontWeight.ExtraBold
    @JvmField val B: FontWeight = FontWeight.Bold
}
