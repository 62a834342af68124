/*
 * Draws a small selectable card: a row with a theme-colored dot and a tinted bar, a tinted block
 * beneath, and a caption row that shows a check icon only while selected. Every tint except the
 * dot and the icon comes from the single color parameter at reduced alpha, so the caller sets the
 * card's hue with one value.
 */
package app.support2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun MemberCountCard(
    color: Color,
    label: String,
    selected: Boolean,
) {
    // Uses 11dp inner padding and an 8dp gap between the three stacked rows; no background or
    // border is set here, so any card framing comes from the caller.
    Column(
        modifier = Modifier.padding(11.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(5.dp)
        ) {
            Spacer(
                modifier = Modifier
                    .size(8.dp)
                    .clip(CircleShape)
                    .background(MaterialTheme.colorScheme.primary)
            )
            // weight(1f) makes this bar take whatever width the row has left after the 8dp dot and
            // the 5dp gap.
            Spacer(
                modifier = Modifier
                    .height(8.dp)
                    .weight(1f)
                    .clip(CircleShape)
                    .background(color.copy(alpha = 0.18f))
            )
        }

        // This block is fainter than the bar above (alpha 0.09 against 0.18), so the two shapes
        // read as separate layers of the same color.
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(25.dp)
                .clip(RoundedCornerShape(9.dp))
                .background(color.copy(alpha = 0.09f))
        )

        Row(verticalAlignment = Alignment.CenterVertically) {
            // The label is weighted to fill the row, so the check icon, when present, stays pinned
            // to the right edge.
            Text(
                text = label,
                modifier = Modifier.weight(1f),
                color = color,
                fontSize = 11.sp,
                fontWeight = FontWeight.SemiBold
            )
            if (selected) {
                // contentDescription is null, so accessibility services skip the icon and the
                // selected state is shown only visually.
                Icon(
                    imageVector = Icons.Filled.CheckCircle,
                    contentDescription = null,
                    modifier = Modifier.size(17.dp),
                    tint = MaterialTheme.colorScheme.primary
                )
            }
        }
    }
}
