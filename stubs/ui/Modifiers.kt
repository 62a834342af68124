// Stand-ins under invented names: ui.ModifierCompanion (Modifier.Companion; INSTANCE = b1.n_2.a)
// and ui.ComposedModifier (ComposedModifierKt: materialize).
package ui

import androidx.compose.ui.Modifier

object ModifierCompanion {
    @JvmField val INSTANCE: b1.n_2 = b1.n_2.a
    @JvmField val instance: b1.n_2 = b1.n_2.a
}

object ComposedModifier {
    @JvmStatic fun materialize(modifier: Modifier, composer: runtime.Composer): Modifier = b1.a_2.c(modifier, composer as p0.q_2)
}
