// Stand-in for material3's date picker statics under their R8 name m0.n3_2: a = the recommended size
// of a touch target and c = the picker's horizontal padding (dp as numbers), m = its year picker
// (internal to material3, so drawn here with public parts): the years of a range three to a row,
// the displayed one selected, a tap on a selectable year handing it to the callback.
package m0

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.ButtonDefaults
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import b1.mod
import p0.run
import java.time.Instant
import java.time.ZoneOffset

object n3_2 {
    @JvmField val a: Float = 48f
    @JvmField val c: Float = 12f

    @JvmStatic
    fun m(
        modifier: Any?, displayedMonthMillis: Long, onYearSelected: Function1<*, *>, selectableDates: e2_2,
        calendarModel: n0.p_2, yearRange: IntRange, colors: d2_2, composer: p0.q_2, changed: Int,
    ) = composer.run {
        @Suppress("UNCHECKED_CAST")
        val select = onYearSelected as (Int) -> Any?
        val displayedYear = Instant.ofEpochMilli(displayedMonthMillis).atZone(ZoneOffset.UTC).year
        val state = rememberLazyGridState(initialFirstVisibleItemIndex = maxOf(0, displayedYear - yearRange.first - 3))
        LazyVerticalGrid(GridCells.Fixed(3), modifier.mod(), state, horizontalArrangement = Arrangement.SpaceEvenly) {
            items(yearRange.count()) { index ->
                val year = yearRange.first + index
                val selected = year == displayedYear
                TextButton(
                    onClick = { select(year) },
                    enabled = selectableDates.isSelectableYear(year),
                    modifier = Modifier.height(a.dp),
                    colors = ButtonDefaults.textButtonColors(
                        containerColor = if (selected) colors.real.selectedYearContainerColor else Color.Transparent,
                        contentColor = if (selected) colors.real.selectedYearContentColor else colors.real.yearContentColor,
                    ),
                ) { Text(year.toString()) }
            }
        }
    }
}
