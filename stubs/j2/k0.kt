// Stand-in for androidx.compose.ui.text.TextStyle's constructor under its R8 name j2.k0, in its
// lowered form (color, fontSize, fontWeight, letterSpacing, shadow, textAlign, lineHeight, default);
// a bit set in `default` (numbered as TextStyle's parameters: 0 color, 1 fontSize, 2 fontWeight,
// 7 letterSpacing, 13 shadow, 15 textAlign, 17 lineHeight) means the real default. TextStyle is
// final, so the constructor stands here as a function giving the real TextStyle.
package j2

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit

fun k0(
    color: Long, fontSize: Long, fontWeight: Any?, letterSpacing: Long, shadow: Any?, textAlign: Int,
    lineHeight: Long, default: Int,
): TextStyle {
    fun d(i: Int) = default and (1 shl i) != 0
    fun unit(i: Int, v: Long) = if (d(i)) TextUnit.Unspecified else ge.a_2.unit(v)
    return TextStyle(
        color = if (d(0)) Color.Unspecified else i1.v_2.of(color),
        fontSize = unit(1, fontSize),
        fontWeight = if (d(2)) null else (fontWeight as? text.TextStyles)?.weight ?: fontWeight as? FontWeight,
        letterSpacing = unit(7, letterSpacing),
        shadow = if (d(13)) null else shadow as Shadow?,
        textAlign = if (d(15)) TextAlign.Unspecified else style.TextAlign(textAlign).real,
        lineHeight = unit(17, lineHeight),
    )
}
