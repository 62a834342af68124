// Stand-in for statics R8 merged under the name p0.m_2; here the Density default members, computed
// from a density's own conversions (app.text.b_2): j = Dp.roundToPx, n = DpSize.toSize,
// m = TextUnit.toPx, l = Size.toDpSize; y(a, b, c), v, w = string-concatenation outlines. Sizes travel packed (two floats; NaN, NaN = unspecified).
// Also lowered-call outlines: q = LazyListScope.item(key), s = LazyListScope.items(count), O = RowScope.weight,
// K = three composer ends in a row.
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

    /** String + Float + String and String + Int + String (concatenation outlines). */
    @JvmStatic fun v(first: String?, value: Float, third: String?): String = first + value + third
    @JvmStatic fun w(first: String?, value: Int, third: String?): String = first + value + third

    /** LazyListScope.item(key) { content }: the lowered item content gets the item scope (x.b_2). */
    @JvmStatic
    fun q(scope: androidx.compose.foundation.lazy.LazyListScope, key: Any?, content: Any?, default: Int) =
        (scope as? x.g_2 ?: x.g_2(scope)).f(key, null, content)

    /** LazyListScope.items(count) { index -> content }. */
    @JvmStatic
    fun s(scope: androidx.compose.foundation.lazy.LazyListScope, count: Int, content: Any?) =
        (scope as? x.g_2 ?: x.g_2(scope)).g(count, null, null, content)

    /** RowScope.weight(modifier, weight) (fill = true), or ColumnScope's. */
    @JvmStatic
    fun O(scope: Any?, modifier: Any?, weight: Float): androidx.compose.ui.Modifier = with(modifier as androidx.compose.ui.Modifier) {
        if (scope is androidx.compose.foundation.layout.ColumnScope) with(scope) { weight(weight) }
        else with(scope as androidx.compose.foundation.layout.RowScope) { weight(weight) }
    }

    /** end(first); end(second); end(third): closes three groups or nodes in a row. */
    @JvmStatic
    fun K(composer: q_2, first: Boolean, second: Boolean, third: Boolean) {
        composer.p(first); composer.p(second); composer.p(third)
    }
}
