/*
 * Renders one short text label in one of four styles chosen by caseIndex. In each style, active
 * changes how the label looks: an extra animated part, a smaller font, or a lighter color. The
 * last style treats the text as a date-time and rewrites it through formatLabel into a French day
 * label.
 */
package com.dorletia.madaflixapp.moviebox

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dorletia.madaflixapp.data.ZentetiaDateTime
import java.util.Calendar
import java.util.Locale

class TextLabelComposable(
    private val caseIndex: Int,
    private val text: String,
    private val active: Boolean,
) {
    @Composable
    fun Render() {
        when (caseIndex) {
            0 -> Row(verticalAlignment = Alignment.CenterVertically) {
                Text(
                    text = text,
                    modifier = Modifier.padding(horizontal = 13.dp, vertical = 9.dp),
                    fontWeight = FontWeight.Bold,
                    maxLines = 1,
                )
                // The animated part is visible only while active is true.
                AnimatedVisibility(visible = active, content = LazyContentLambda.AnimatedVisibilityItem)
            }
            // Active labels use the smaller size, 8 sp against 9 sp.
            1 -> Text(
                text = text,
                modifier = Modifier.padding(horizontal = 7.dp, vertical = 4.dp),
                color = Color.White,
                fontSize = (if (active) 8 else 9).sp,
                fontWeight = FontWeight.Bold,
            )
            // Follows the same rule as case 1 with 7.6 and 8.3 sp, and is cut to a single line.
            2 -> Text(
                text = text,
                modifier = Modifier.padding(horizontal = 7.dp, vertical = 4.dp),
                color = Color.White,
                fontSize = (if (active) 7.6 else 8.3).sp,
                fontWeight = FontWeight.Medium,
                maxLines = 1,
            )
            else -> {
                val itm = text
                Text(
                    text = itm.formatLabel(),
                    modifier = Modifier.padding(horizontal = 13.dp, vertical = 5.dp),
                    color = if (active) Color.White.copy(alpha = 0.78f) else MaterialTheme.colorScheme.onSurfaceVariant,
                    fontSize = 10.5.sp,
                    fontWeight = FontWeight.Medium,
                )
            }
        }
    }

    // Today and yesterday get a word, other days a French date; unparsable input keeps its first 10 chars.
    private fun String.formatLabel(): String {
        val raw = ZentetiaDateTime.parseMillis(this) ?: return take(10)
        val today = Calendar.getInstance()
        val target = Calendar.getInstance().apply { timeInMillis = raw }

        // Days are compared as yyyy-MM-dd strings, so the time of day is ignored.
        fun day(cal: Calendar): String = ZentetiaDateTime.format(cal.timeInMillis, "yyyy-MM-dd", Locale.US)

        return when (day(target)) {
            day(today) -> "Aujourd\u2019hui"
            // today.apply shifts the today calendar back one day. This runs only after the today
            // branch has failed, which is why the year check below uses a fresh instance instead
            // of today.
            day(today.apply { add(Calendar.DAY_OF_YEAR, -1) }) -> "Hier"
            else -> {
                // The same year gives a weekday with day and month; other years give day, month
                // and year.
                val pattern = if (target.get(Calendar.YEAR) == Calendar.getInstance().get(Calendar.YEAR)) {
                    "EEEE d MMMM"
                } else {
                    "d MMMM yyyy"
                }
                // The first char is title-cased in French when it is lowercase, so the label
                // starts with a capital.
                ZentetiaDateTime.format(raw, pattern, Locale.FRENCH).replaceFirstChar { char ->
                    if (char.isLowerCase()) char.titlecase(Locale.FRENCH) else char.toString()
                }
            }
        }
    }
}
