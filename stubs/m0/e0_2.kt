// Stand-in for androidx.compose.material3.ButtonDefaults under its R8 name m0.e0_2:
// a(containerColor, contentColor, disabledContainerColor, disabledContentColor, composer, default)
// = buttonColors (colours packed as Longs; a set default bit is the real default).
package m0

import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.ui.graphics.Color
import p0.run

object e0_2 {
    /** filledTonalButtonColors(contentColor) called from source. */
    @androidx.compose.runtime.Composable
    fun c(contentColor: Color): ButtonColors = ButtonDefaults.filledTonalButtonColors(contentColor = contentColor)

    /** ButtonDefaults.ContentPadding. */
    @JvmField val a: androidx.compose.foundation.layout.PaddingValues = ButtonDefaults.ContentPadding

    @JvmStatic
    fun a(containerColor: Long, contentColor: Long, disabledContainerColor: Long, disabledContentColor: Long, composer: p0.q_2, default: Int): ButtonColors {
        fun d(i: Int) = default and (1 shl i) != 0
        return composer.run {
            val defaults = ButtonDefaults.buttonColors()
            ButtonColors(
                if (d(0)) defaults.containerColor else i1.v_2.of(containerColor),
                if (d(1)) defaults.contentColor else i1.v_2.of(contentColor),
                if (d(2)) defaults.disabledContainerColor else i1.v_2.of(disabledContainerColor),
                if (d(3)) defaults.disabledContentColor else i1.v_2.of(disabledContentColor),
            )
        }
    }

    /** h(contentColor, composer) = outlinedButtonColors(contentColor). */
    @JvmStatic
    fun h(contentColor: Long, composer: p0.q_2): ButtonColors =
        composer.run { ButtonDefaults.outlinedButtonColors(contentColor = i1.v_2.of(contentColor)) }
}
