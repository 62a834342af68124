/*
 * Draws one of three admin-screen fragments chosen by variant: a pair of stat cards, a sliding
 * scrollbar-style thumb, or a loading line for discussions. invoke switches on variant and casts
 * payload, and for the thumb also its argument p1, to the type that branch needs, so variant and
 * payload must match. The secondary constructor fixes variant to 2, so it always builds the
 * loading line, with the items loaded so far as payload.
 */
package app.support2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.times
import com.dorletia.madaflixapp.data.AdminUsersStats
import app.support2.StatCard

/**
 * count means different things per variant: the total shown in the first card, the page count that
 * sizes the thumb, or the expected number of discussions.
 */
class AdminSectionContent(val count: Int, val variant: Int, val payload: Any?) : ContentFunction {

    constructor(items: ArrayList<*>, count: Int) : this(count, 2, items)

    @Composable
    override fun invoke(p1: Any?) {
        when (variant) {
            0 -> {
                // A payload that is not AdminUsersStats throws ClassCastException here.
                val stats = payload as AdminUsersStats
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    // Both cards take weight 1f, so they split the row width equally after the 8dp
                    // gap.
                    StatCard(
                        label = "Total",
                        value = count.toString(),
                        detail = "comptes visibles",
                        icon = ge.a_2.u(),
                        tint = MaterialTheme.colorScheme.primary,
                        modifier = Modifier.weight(1f)
                    )
                    StatCard(
                        label = "Actifs",
                        value = stats.active.toString(),
                        detail = "comptes valides",
                        icon = jf.l_2.K(),
                        tint = Color(0xFF16A34A),
                        modifier = Modifier.weight(1f)
                    )
                }
            }

            1 -> {
                // This branch needs the caller's BoxWithConstraintsScope as p1, because the thumb
                // is sized from its maxWidth.
                val constraints = p1 as BoxWithConstraintsScope
                // Thumb width follows the number of pages; the rest of the width is its travel
                val fraction = (1f / count.coerceAtLeast(1)).coerceIn(0.25f, 1f)
                val thumbWidth = constraints.maxWidth * fraction
                // With maxWidth 400dp and fraction 0.25, the thumb is 100dp and its travel is
                // 300dp; coerceAtLeast keeps travel from going negative.
                val travel = (constraints.maxWidth - thumbWidth).coerceAtLeast(0.dp)
                // payload must be a State holding a Number. In the example above, progress 0.5
                // offsets the thumb by 150dp. Reading value here makes this composable recompose
                // when the state changes.
                val progress = ((payload as State<*>).value as Number).toFloat()
                val colorScheme = MaterialTheme.colorScheme
                Box(
                    modifier = Modifier
                        .offset(x = progress * travel, y = 0.dp)
                        .width(thumbWidth)
                        .fillMaxHeight()
                        .clip(CircleShape)
                        .background(
                            Brush.horizontalGradient(
                                listOf(colorScheme.primary, colorScheme.tertiary)
                            )
                        )
                )
            }

            else -> {
                // Reached for any variant other than 0 or 1; the list supplies only its size.
                val items = payload as ArrayList<*>
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 14.dp),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    CircularProgressIndicator(
                        modifier = Modifier.size(18.dp),
                        strokeWidth = 2.dp
                    )
                    Spacer(modifier = Modifier.width(9.dp))
                    // Shows loaded against expected: 12 items with a count of 40 reads 12/40.
                    Text(
                        text = "Chargement des discussions… ${items.size}/$count",
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        fontSize = 11.sp,
                        fontWeight = FontWeight.Medium
                    )
                }
            }
        }
    }
}
