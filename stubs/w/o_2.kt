// Stand-in for androidx.compose.foundation.layout.BoxKt under its R8 name w.o_2:
// e(alignment, propagateMinConstraints) = maybeCachedBoxMeasurePolicy.
package w

import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

object o_2 {
    @JvmStatic
    fun e(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy =
        maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints)
}
