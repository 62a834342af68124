// Stand-in for androidx.compose.material3.ButtonDefaults under its R8 name m0.e0_2: the field a =
// ContentPadding; a(containerColor, contentColor, disabledContainerColor, disabledContentColor,
// composer, default) = buttonColors (colors as packed Longs, a set default bit = the real default).
package m0

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.ui.graphics.Color
import p0.run

object e0_2 {
    @JvmField val a: PaddingValues = ButtonDefaults.ContentPadding

    @JvmStatic
    fun a(container: Long, content: Long, disabledContainer: Long, disabledContent: Long, composer: p0.q_2, default: Int): ButtonColors =
        composer.run {
            fun c(i: Int, v: Long) = if (default and (1 shl i) != 0) Color.Unspecified else i1.v_2.of(v)
            ButtonDefaults.buttonColors(c(0, container), c(1, content), c(2, disabledContainer), c(3, disabledContent))
        }
}
