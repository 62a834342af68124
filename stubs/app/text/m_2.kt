// Stand-in for Compose UI's TextUnit statics under the R8 name app.text.m_2, on the packed Long:
// b = the raw unit type (high word), c = the value (low word's float bits). pack/size/dpSize are
// helpers for the stubs.
package app.text

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType

object m_2 {
    @JvmStatic fun b(l: Long): Long = l and 0xff_0000_0000L
    @JvmStatic fun c(l: Long): Float = Float.fromBits(l.toInt())

    @JvmStatic fun pack(unit: TextUnit): Long {
        val type = when (unit.type) {
            TextUnitType.Sp -> 0x1_0000_0000L
            TextUnitType.Em -> 0x2_0000_0000L
            else -> 0L
        }
        return type or (unit.value.toRawBits().toLong() and 0xffffffffL)
    }

    @JvmStatic fun pack(first: Float, second: Float): Long =
        (first.toRawBits().toLong() shl 32) or (second.toRawBits().toLong() and 0xffffffffL)

    @JvmStatic fun size(packed: Long): Size =
        Size(Float.fromBits((packed ushr 32).toInt()), Float.fromBits(packed.toInt()))

    @JvmStatic fun dpSize(packed: Long): DpSize =
        DpSize(Dp(Float.fromBits((packed ushr 32).toInt())), Dp(Float.fromBits(packed.toInt())))
}
