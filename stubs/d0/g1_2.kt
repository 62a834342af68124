// Stand-in for material3's year-picked lambda under its R8 name d0.g1_2 (kind 3): the year picker is
// closed ([pickerShown] flipped) and the month list scrolls to the displayed month of that year.
package d0

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.launch

class g1_2(
    private val scope: ue.e_2, private val pickerShown: p0.v0_2, private val months: LazyListState,
    private val yearRange: IntRange, private val displayed: n0.r_2, private val kind: Int,
) : (Int) -> Unit {
    override fun invoke(year: Int) {
        pickerShown.value = pickerShown.value != true
        scope.launch { months.scrollToItem((year - yearRange.first) * 12 + displayed.b - 1) }
    }
}
