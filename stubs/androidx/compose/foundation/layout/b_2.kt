// Stand-in for androidx.compose.foundation.layout.BoxScopeInstance under its R8 name
// androidx.compose.foundation.layout.b_2: a = the instance; a.b() = Modifier.matchParentSize(),
// a.a(modifier, alignment) = align.
package androidx.compose.foundation.layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import b1.q

object b_2 {
    object Instance {
        fun b(): b1.q_2 = with(BoxScopeInstance) { Modifier.matchParentSize() }.q()
        fun a(modifier: Modifier, alignment: Alignment): b1.q_2 = with(BoxScopeInstance) { modifier.align(alignment) }.q()
    }

    @JvmField val a = Instance
}
