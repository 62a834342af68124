// Stand-in for androidx.compose.ui.graphics.Color under its R8 name i1.v_2: the boxed Color
// (constructor from the packed Long), c(alpha, color) = copy(alpha), b = Black, c = White.
package i1

import androidx.compose.ui.graphics.Color

class v_2(@JvmField val value: Long) {
    val color: Color get() = Color(value.toULong())
    /** The packed value under its R8 name. */
    val a: Long get() = value

    companion object {
        @JvmField val b: Long = Color.Black.value.toLong()
        @JvmField val c: Long = Color.White.value.toLong()
        /** Transparent. */
        @JvmField val f_2: Long = Color.Transparent.value.toLong()
        /** Unspecified. */
        @JvmField val g: Long = Color.Unspecified.value.toLong()
        @JvmStatic fun c(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
        /** The packed Long as a Color (used by the stubs). */
        @JvmStatic fun of(packed: Long): Color = Color(packed.toULong())
    }
}
