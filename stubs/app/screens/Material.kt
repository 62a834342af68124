// Stand-ins for material3 under the invented names app.screens.TextKt (text = the lowered Text, as
// m0.g8_2.b), app.screens.AppIcon (icon = the lowered Icon, as m0.m4_2.b) and app.screens.ColorScheme
// (the real ColorScheme wrapped; baseColor = onSurface, as a packed Long).
package app.screens

import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight

object TextKt {
    @JvmStatic
    fun text(
        text: String, modifier: Any?, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: FontWeight?,
        fontFamily: FontFamily?, letterSpacing: Long, textAlign: Any?, lineHeight: Long, overflow: Int,
        softWrap: Boolean, maxLines: Int, minLines: Int, styleOrOnLayout: Any?,
        composer: runtime.Composer, changed: Int, changed1: Int, default: Int,
    ) = m0.g8_2.b(
        text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight,
        overflow, softWrap, maxLines, minLines, styleOrOnLayout, composer as p0.q_2, changed, changed1, default,
    )

    /** The same call under its other name; the weight may be a text.TextStyles. */
    @JvmStatic
    fun Text(
        text: String, modifier: Any?, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: Any?,
        fontFamily: FontFamily?, letterSpacing: Long, textAlign: Any?, lineHeight: Long, overflow: Int,
        softWrap: Boolean, maxLines: Int, minLines: Int, styleOrOnLayout: Any?,
        composer: runtime.Composer, changed: Int, changed1: Int, default: Int,
    ) = m0.g8_2.b(
        text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight,
        overflow, softWrap, maxLines, minLines, styleOrOnLayout, composer as p0.q_2, changed, changed1, default,
    )
}

object AppIcon {
    @JvmStatic
    fun icon(icon: Any, contentDescription: String?, modifier: Any?, tint: Long, composer: runtime.Composer, changed: Int, default: Int) =
        m0.m4_2.b(icon, contentDescription, modifier, tint, composer as p0.q_2, changed, default)
}

class ColorScheme(@JvmField val scheme: androidx.compose.material3.ColorScheme) {
    val baseColor: Long get() = scheme.onSurface.value.toLong()
}
