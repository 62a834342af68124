// Stand-in for androidx.compose.foundation.layout.RowScope under its R8 name w.s0_2 (the lowered
// code's type for a Row's content scope): wraps a real RowScope and IS one; a = RowScopeInstance.
package w

import androidx.compose.foundation.layout.RowScope

open class s0_2(scope: RowScope) : RowScope by scope {
    /** RowScopeInstance (foundation's, internal: taken by name): a(modifier, weight, fill) = Modifier.weight, outside a Row's content lambda. */
    object Instance : s0_2(Class.forName("androidx.compose.foundation.layout.RowScopeInstance").getField("INSTANCE").get(null) as RowScope) {
        fun a(modifier: androidx.compose.ui.Modifier, weight: Float, fill: Boolean): androidx.compose.ui.Modifier =
            modifier.then(androidx.compose.foundation.layout.LayoutWeightElement(weight, fill))
    }

    companion object {
        @JvmField val a = Instance
    }
}
