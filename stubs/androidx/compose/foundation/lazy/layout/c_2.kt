// Stand-in for androidx.compose.foundation.lazy.layout.LazyLayoutSemanticsKt under its R8 name c_2:
// a(modifier, itemProvider, state, orientation, userScrollEnabled) = lazyLayoutSemantics, not
// reversed. The lowered call passes no composer and the served one is composable, so it is
// composed where the modifier is applied.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package androidx.compose.foundation.lazy.layout

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import b1.q

object c_2 {
    @JvmStatic
    fun a(modifier: Modifier, itemProvider: Any?, state: Any?, orientation: Orientation, userScrollEnabled: Boolean): b1.q_2 =
        modifier.composed {
            lazyLayoutSemantics(itemProvider as () -> LazyLayoutItemProvider, state as LazyLayoutSemanticState, orientation, userScrollEnabled, false)
        }.q()
}
