// Stand-in for Compose foundation's lazyLayoutBeyondBoundsModifier under the R8 name x4.o_2 (b, with
// its older composable shape): the served modifier, not reversed, when enabled; the layout direction
// the served one reads itself.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package x4

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.lazy.layout.LazyLayoutBeyondBoundsInfo
import androidx.compose.foundation.lazy.layout.LazyLayoutBeyondBoundsState
import androidx.compose.foundation.lazy.layout.lazyLayoutBeyondBoundsModifier
import androidx.compose.ui.Modifier
import b1.q

object o_2 {
    @JvmStatic
    fun b(
        modifier: Modifier, state: Any?, info: Any?, layoutDirection: v2.k_2,
        orientation: Orientation, enabled: Boolean, composer: p0.q_2, changed: Int,
    ): b1.q_2 = (if (enabled) modifier.lazyLayoutBeyondBoundsModifier(state as LazyLayoutBeyondBoundsState, info as LazyLayoutBeyondBoundsInfo, false, orientation) else modifier).q()
}
