// Stand-in for Compose UI's Density interface under the R8 names the app gives it (app.text.b_2):
// a() = density, n() = fontScale, C = TextUnit.toDp, I = Dp.roundToPx, P = DpSize.toSize,
// R = TextUnit.toPx, Z = Float.toSp, d0 = Int.toDp, e0 = Float.toDp, w = Size.toDpSize, x = Dp.toPx.
// Text units, sizes and Dp travel as their packed Long / raw Float. toDensity() gives the real
// Density answering through these members.
package app.text

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.TextUnit

interface b_2 {
    fun C(l: Long): Float
    fun I(f: Float): Int
    fun P(l: Long): Long
    fun R(l: Long): Float
    fun Z(f: Float): Long
    fun a(): Float
    fun d0(i: Int): Float
    fun e0(f: Float): Float
    fun n(): Float
    fun w(l: Long): Long
    fun x(f: Float): Float

    fun toDensity(): Density {
        val self = this
        return object : Density {
            override val density: Float get() = self.a()
            override val fontScale: Float get() = self.n()
            override fun Dp.toPx(): Float = self.x(value)
            override fun Dp.roundToPx(): Int = self.I(value)
            override fun Int.toDp(): Dp = Dp(self.d0(this))
            override fun Float.toDp(): Dp = Dp(self.e0(this))
            override fun TextUnit.toDp(): Dp = Dp(self.C(m_2.pack(this)))
            override fun TextUnit.toPx(): Float = self.R(m_2.pack(this))
            override fun Float.toSp(): TextUnit = ge.a_2.unit(self.Z(this))
            override fun DpSize.toSize(): Size = m_2.size(self.P(m_2.pack(width.value, height.value)))
            override fun Size.toDpSize(): DpSize = m_2.dpSize(self.w(m_2.pack(width, height)))
        }
    }
}
