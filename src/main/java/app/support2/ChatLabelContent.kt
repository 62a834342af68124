/*
 * Draws a one-row icon-and-text label in one of two styles chosen by type. Type 0 uses tight
 * padding, a 16 dp icon and 10.5 sp single-line text. Any other value uses 11 dp side padding, 6
 * dp gaps and 11.5 sp text. supportedLanguage switches both the icon and the text between plain
 * white and a subdued look.
 */
package app.support2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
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
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun ChatLabelContent(
    type: Int,
    style: ImageVector,
    supportedLanguage: Boolean,
    text: String,
) {
    if (type == 0) {
        Row(Modifier.padding(horizontal = 8.dp, vertical = 10.dp), verticalAlignment = Alignment.CenterVertically) {
            // When supportedLanguage is false, the icon is drawn at 45 % white, the same alpha the
            // text below uses, so both fade together.
            Icon(style, null, Modifier.size(16.dp), tint = Color.White.copy(alpha = if (supportedLanguage) 1.0f else 0.45f))
            Spacer(Modifier.width(5.dp))
            // maxLines = 1 limits this compact variant to one line; the other branch sets no line
            // limit.
            Text(
                text,
                color = Color.White.copy(alpha = if (supportedLanguage) 1.0f else 0.45f),
                fontSize = 10.5.sp,
                fontWeight = FontWeight.SemiBold,
                maxLines = 1
            )
        }
    } else {
        Row(
            Modifier.padding(horizontal = 11.dp),
            horizontalArrangement = Arrangement.spacedBy(6.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Unlike type 0, the unsupported case here uses theme colours rather than faded white:
            // onSurfaceVariant for the icon and onSurface for the text.
            Icon(style, null, Modifier.size(15.dp), tint = if (supportedLanguage) Color.White else MaterialTheme.colorScheme.onSurfaceVariant)
            Text(
                text,
                color = if (supportedLanguage) Color.White else MaterialTheme.colorScheme.onSurface,
                fontSize = 11.5.sp,
                fontWeight = FontWeight.SemiBold
            )
        }
    }
}
