// Stand-in for androidx.compose.ui.ComposedModifierKt under its R8 name b1.a_2:
// c(modifier, composer) = composer.materializeModifier(modifier).

package b1

import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize

object a_2 {
    @JvmStatic
    fun c(modifier: Modifier, composer: p0.q_2): Modifier = composer.real.materialize(modifier)
}
