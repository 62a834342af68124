// Stand-in for androidx.compose.ui.unit.TextUnitKt under its R8 name ge.a_2: z(int or float) / y(double) = sp,
// as TextUnit's packed Long (the type in the high word, the float bits in the low word).
// Merged in by R8: u() = Icons.Filled.Group (as o1.e_2).
package ge

import p0.run

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Lock
import androidx.compose.material.icons.filled.Group
import androidx.compose.material.icons.filled.Close
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import androidx.compose.material.icons.filled.Schedule
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.ui.graphics.vector.ImageVector

object a_2 {
    /** p() = Icons.Filled.DateRange (VideoCardContent2's « Date » stat). */
    @JvmStatic fun p(): ImageVector = Icons.Filled.DateRange
    private const val SP = 0x1_0000_0000L
    private const val EM = 0x2_0000_0000L

    @JvmStatic fun z(value: Int): Long = SP or (value.toFloat().toRawBits().toLong() and 0xffffffffL)
    @JvmStatic fun z(value: Float): Long = SP or (value.toRawBits().toLong() and 0xffffffffL)
    @JvmStatic fun y(value: Double): Long = SP or (value.toFloat().toRawBits().toLong() and 0xffffffffL)

    /** Packs a value with a raw unit type (TextUnit(value, type)). */
    @JvmStatic fun C(value: Float, type: Long): Long = type or (value.toRawBits().toLong() and 0xffffffffL)

    @JvmStatic fun u(): o1.e_2 = o1.e_2(Icons.Filled.Group)
    /** a(category, episodes, status, busy, onWatch, onReload, composer, changed): a series' hero (CategoryStatsHero). */
    @JvmStatic
    fun a(
        category: com.dorletia.madaflixapp.data.AppCategory, episodes: Int, status: com.dorletia.madaflixapp.data.CategoryEngagementStatus,
        busy: Boolean, onWatch: (() -> Unit)?, onReload: () -> Unit, composer: p0.q_2, changed: Int,
    ) = composer.run { com.dorletia.madaflixapp.moviebox.CategoryStatsHero(category, episodes, status, busy, onWatch, onReload) }

    /** The packed Long back as a TextUnit (used by the stubs). */
    @JvmStatic fun unit(packed: Long): TextUnit {
        val v = Float.fromBits(packed.toInt())
        return when (packed and 0xff_0000_0000L) { SP -> v.sp; EM -> v.em; else -> TextUnit.Unspecified }
    }

    /** Icons.Filled.Schedule (days left before an expiry). */
    @JvmStatic fun w(): ImageVector = Icons.Filled.Schedule
    // t() = Icons.Outlined.Lock (an open thread to close, ToggleButtonLambda)
    @JvmStatic fun t(): ImageVector = Icons.Outlined.Lock
    /** f(onClick, composer, changed): a close button (an IconButton with Icons.Filled.Close). */
    @JvmStatic
    fun f(onClick: Function0<*>, composer: p0.q_2, changed: Int) = composer.run {
        androidx.compose.material3.IconButton({ onClick.invoke() }) {
            androidx.compose.material3.Icon(Icons.Filled.Close, "Fermer")
        }
    }
}
