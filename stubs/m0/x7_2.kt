// Stand-in for material3's OutlinedTextFieldDefaults under its R8 name m0.x7_2: a.a(enabled,
// interactionSource, colors, shape, composer, changed) = Container, the field's outlined box.
package m0

import androidx.compose.material3.OutlinedTextFieldDefaults
import p0.run

object x7_2 {
    @JvmField val a = Defaults()

    /**
     * The filled field's colours (TextFieldDefaults.colors) from the lowered call's 19 packed colours:
     * the caller sets the focused and unfocused indicator (3, 4) and container (7, 8) colours, which
     * are read as given (a packed 0 is Transparent); the others are the real defaults.
     */
    @JvmStatic
    fun c(
        c0: Long, c1: Long, c2: Long, focusedIndicator: Long, unfocusedIndicator: Long, c5: Long, c6: Long,
        focusedContainer: Long, unfocusedContainer: Long, c9: Long, c10: Long, c11: Long, c12: Long, c13: Long,
        c14: Long, c15: Long, c16: Long, c17: Long, c18: Long, composer: p0.q_2, changed: Int,
    ): t7_2 = composer.run {
        androidx.compose.material3.TextFieldDefaults.colors(
            focusedContainerColor = i1.v_2.of(focusedContainer),
            unfocusedContainerColor = i1.v_2.of(unfocusedContainer),
            focusedIndicatorColor = i1.v_2.of(focusedIndicator),
            unfocusedIndicatorColor = i1.v_2.of(unfocusedIndicator),
        )
    }

    class Defaults {
        fun a(enabled: Boolean, interactionSource: v.k_2, colors: t7_2, shape: i1.r0_2, composer: p0.q_2, changed: Int) =
            composer.run { OutlinedTextFieldDefaults.Container(enabled, false, interactionSource, colors = colors, shape = shape) }
    }
}
