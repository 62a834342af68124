// Stand-ins for material3 under invented names: material.MaterialLocals (colorScheme = the
// LocalColorScheme read, giving app.screens.ColorScheme) and material.ProgressIndicator
// (circular = the lowered CircularProgressIndicator).
package material

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.unit.dp
import b1.mod
import p0.run

object MaterialLocals {
    @JvmField val colorScheme = p0.ComposedRead { composer -> composer.run { app.screens.ColorScheme(MaterialTheme.colorScheme) } }
}

object ProgressIndicator {
    /** (strokeWidth, strokeCap, changed, default, color, trackColor, modifier, composer) */
    @JvmStatic
    fun circular(strokeWidth: Number, strokeCap: Int, changed: Int, default: Int, color: Long, trackColor: Long, modifier: Any?, composer: runtime.Composer) {
        // Bits 1 to 4 pick the material3 defaults as in m0.t6_2.c, `changed` is never read, and an
        // unknown cap code falls back to Butt.
        fun d(i: Int) = default and (1 shl i) != 0
        (composer as p0.q_2).run {
            CircularProgressIndicator(
                modifier.mod(),
                if (d(1)) ProgressIndicatorDefaults.circularColor else i1.v_2.of(color),
                if (d(2)) ProgressIndicatorDefaults.CircularStrokeWidth else strokeWidth.toFloat().dp,
                if (d(3)) ProgressIndicatorDefaults.circularIndeterminateTrackColor else i1.v_2.of(trackColor),
                if (d(4)) ProgressIndicatorDefaults.CircularIndeterminateStrokeCap else when (strokeCap) {
                    1 -> StrokeCap.Round; 2 -> StrokeCap.Square; else -> StrokeCap.Butt
                },
            )
        }
    }
}

/** The lowered Text under the invented name material.AppText (Draw = m0.g8_2.b; the weight may be a
 * text.TextStyles). */
object AppText {
    @JvmStatic
    fun Draw(
        text: String, modifier: Any?, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: Any?,
        fontFamily: androidx.compose.ui.text.font.FontFamily?, letterSpacing: Long, textAlign: Any?, lineHeight: Long, overflow: Int,
        softWrap: Boolean, maxLines: Int, minLines: Int, styleOrOnLayout: Any?,
        composer: runtime.Composer, changed: Int, changed1: Int, default: Int,
    ) = m0.g8_2.b(
        text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight,
        overflow, softWrap, maxLines, minLines, styleOrOnLayout, composer as p0.q_2, changed, changed1, default,
    )
}
