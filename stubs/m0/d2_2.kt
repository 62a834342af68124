// Stand-in for material3's DatePickerColors under its R8 name m0.d2_2: the real colours; x = the
// divider's colour (packed, as colours travel between the stand-ins).
package m0

import androidx.compose.material3.DatePickerColors

class d2_2(@JvmField val real: DatePickerColors) {
    val x: Long get() = real.dividerColor.value.toLong()
}
