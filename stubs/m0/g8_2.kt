// Stand-in for androidx.compose.material3.TextKt under its R8 name m0.g8_2: b(...) = Text(String, ...)
// in its lowered form. Colors and text units come as packed Longs; a bit set in `default` (numbered
// as Text's 17 parameters) means "use Text's default".
package m0

import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.graphics.Color
import b1.mod
import p0.run

/**
 * Forwards the lowered Text call to material3's Text; unlike the real Text, which takes style and
 * onTextLayout separately, this stub reads both from one argument, so a call gets either a custom
 * style or a layout callback, never both.
 */
object g8_2 {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun b(
        text: String, modifier: Any?, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: Any?,
        fontFamily: FontFamily?, letterSpacing: Long, textAlign: Any?, lineHeight: Long, overflow: Int,
        softWrap: Boolean, maxLines: Int, minLines: Int, styleOrOnLayout: Any?,
        composer: p0.q_2, changed: Int, changed1: Int, default: Int,
    ) {
        fun d(i: Int) = default and (1 shl i) != 0
        fun unit(i: Int, v: Long) = if (d(i)) TextUnit.Unspecified else ge.a_2.unit(v)
        composer.run {
            Text(
                text = text,
                modifier = modifier.mod(),
                color = if (d(2)) Color.Unspecified else i1.v_2.of(color),
                fontSize = unit(3, fontSize),
                fontStyle = fontStyle as? FontStyle,
                fontWeight = (fontWeight as? text.TextStyles)?.weight ?: fontWeight as? FontWeight,
                fontFamily = fontFamily,
                letterSpacing = unit(7, letterSpacing),
                textAlign = (textAlign as? style.TextAlign)?.real ?: textAlign as? TextAlign,
                lineHeight = unit(10, lineHeight),
                overflow = if (d(11)) TextOverflow.Clip else when (overflow) {
                    2 -> TextOverflow.Ellipsis; 3 -> TextOverflow.Visible; else -> TextOverflow.Clip
                },
                softWrap = d(12) || softWrap,
                maxLines = if (d(13)) Int.MAX_VALUE else maxLines,
                minLines = if (d(14)) 1 else minLines,
                onTextLayout = styleOrOnLayout as? (TextLayoutResult) -> Unit,
                style = styleOrOnLayout as? TextStyle ?: LocalTextStyle.current,
            )
        }
    }
}
