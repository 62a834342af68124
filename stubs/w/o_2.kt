// Stand-in for androidx.compose.foundation.layout.BoxKt under its R8 name w.o_2:
// e(alignment, propagateMinConstraints) = maybeCachedBoxMeasurePolicy, a(modifier, composer, changed) = Box(modifier).
package w

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import p0.run

object o_2 {
    @JvmStatic
    fun e(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy =
        maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints)

    @JvmStatic
    fun a(modifier: Modifier, composer: p0.q_2, changed: Int) = composer.run { Box(modifier) }
}
