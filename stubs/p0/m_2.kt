// Stand-in for statics R8 merged under the name p0.m_2; here the Density default members, computed
// from a density's own conversions (app.text.b_2): j = Dp.roundToPx, n = DpSize.toSize,
// m = TextUnit.toPx, l = Size.toDpSize; y(a, b, c) = a string-concatenation outline. Sizes travel packed (two floats; NaN, NaN = unspecified).
package p0

import app.text.b_2
import kotlin.math.roundToInt

object m_2 {
    private const val UNSPECIFIED = 0x7fc00000_7fc00000L

    /** A string-concatenation outline: the three parts joined. */
    @JvmStatic fun y(first: String?, second: String?, third: String?): String = first + second + third

    @JvmStatic
    fun j(dp: Float, density: b_2): Int {
        val px = density.x(dp)
        return if (px.isInfinite()) Int.MAX_VALUE else px.roundToInt()
    }

    @JvmStatic
    fun n(dpSize: Long, density: b_2): Long =
        if (dpSize != UNSPECIFIED) app.text.m_2.pack(density.x(first(dpSize)), density.x(second(dpSize))) else UNSPECIFIED

    @JvmStatic
    fun m(textUnit: Long, density: b_2): Float {
        check(app.text.m_2.b(textUnit) == 0x1_0000_0000L) { "Only Sp can convert to Px" }
        return density.x(density.C(textUnit))
    }

    @JvmStatic
    fun l(size: Long, density: b_2): Long =
        if (size != UNSPECIFIED) app.text.m_2.pack(density.e0(first(size)), density.e0(second(size))) else UNSPECIFIED

    private fun first(packed: Long): Float = Float.fromBits((packed ushr 32).toInt())
    private fun second(packed: Long): Float = Float.fromBits(packed.toInt())

    /** D(composer) = remember { MutableInteractionSource() } (created, stored as the remembered value and returned, as v.k_2). */
    @JvmStatic
    fun D(composer: q_2): v.k_2 {
        val source = object : v.k_2, androidx.compose.foundation.interaction.MutableInteractionSource by
            androidx.compose.foundation.interaction.MutableInteractionSource() {}
        composer.f0(source)
        return source
    }

    /** String.lowercase(locale), an outline with its null checks (the names are only for them). */
    @JvmStatic
    fun A(locale: java.util.Locale, localeName: String, text: String, sameLocale: java.util.Locale, callName: String): String =
        text.lowercase(locale)
}
