/*
 * Two icon-plus-text layouts used as card bodies. CompactLabeledContent stacks its pieces
 * vertically with theme colours and 4.dp gaps. LabeledRowContent puts a 21.dp icon beside a column
 * holding a title and a subtitle, using fixed colours instead of the theme. Neither keeps any
 * state; both only render the three arguments they are given.
 */
package app.support2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** Small tile: icon above a one-line title and a one-line subtitle. */
@Composable
internal fun CompactLabeledContent(
    icon: ImageVector,
    title: String,
    subtitle: String
) {
    Column(
        modifier = Modifier.padding(horizontal = 9.dp, vertical = 9.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp)
    ) {
        Icon(
            icon,
            contentDescription = null,
            modifier = Modifier.size(17.dp),
            tint = MaterialTheme.colorScheme.primary
        )
        // Ellipsis together with maxLines = 1 cuts a long title off instead of wrapping it, so the
        // tile keeps a single line of height per text.
        Text(
            title,
            fontSize = 15.sp,
            fontWeight = FontWeight.Bold,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
        Text(
            subtitle,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            fontSize = 9.5.sp,
            fontWeight = FontWeight.SemiBold,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }
}

/**
 * Wider row variant: unlike the compact tile, neither text has a line limit, so a long subtitle
 * wraps and makes the row taller.
 */
@Composable
internal fun LabeledRowContent(
    icon: ImageVector,
    title: String,
    subtitle: String
) {
    // Top alignment keeps the icon level with the title's first line when the subtitle wraps onto
    // several lines.
    Row(
        modifier = Modifier.padding(14.dp),
        verticalAlignment = Alignment.Top
    ) {
        // The icon and text colours are fixed ARGB values and white rather than MaterialTheme
        // colours, so they do not follow theme changes.
        Icon(icon, contentDescription = null, modifier = Modifier.size(21.dp), tint = Color(0xFFB9B6FF))
        Spacer(Modifier.width(10.dp))
        // weight(1f) gives the text column all the width left after the icon and the 10.dp spacer,
        // so the text wraps inside the row rather than overflowing it.
        Column(modifier = Modifier.weight(1f)) {
            Text(title, color = Color.White, fontSize = 14.sp, fontWeight = FontWeight.Bold)
            Spacer(Modifier.height(4.dp))
            // A lineHeight of 16.sp sets the spacing between wrapped subtitle lines at a 12.5.sp
            // font size.
            Text(subtitle, color = Color(0xFFC7CAD8), fontSize = 12.5.sp, lineHeight = 16.sp)
        }
    }
}
