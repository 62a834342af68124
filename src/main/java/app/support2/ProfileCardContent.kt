/*
 * Draws one profile row: a 56 dp round avatar, then a column with the name, the @username and an
 * optional subtitle. The avatar is either the loaded painter or a letter; the flags passed in
 * decide which, not the painter itself. The name shown is derived once and reused for the letter
 * and the image's description.
 */
package app.support2

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dorletia.madaflixapp.data.ZentetiaUser

/**
 * The body of ProfileContent's profile card (kind 0): the photo (the loaded [painter], or the
 * name's initial while it is empty), the display name, the @username and [subtitle] when given.
 */
class ProfileCardContent(
    private val user: ZentetiaUser,
    private val photoUrl: String,
    private val isEmpty: Boolean,
    private val painter: Painter,
    private val subtitle: String?,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        val colors = MaterialTheme.colorScheme
        // If the display name is blank the username stands in; for example displayName "  " with
        // username "abc" shows "abc" and the letter "A".
        val name = user.displayName.ifBlank { user.username }
        Row(Modifier.padding(14.dp), horizontalArrangement = Arrangement.spacedBy(12.dp), verticalAlignment = Alignment.CenterVertically) {
            Box(Modifier.size(56.dp).clip(CircleShape).background(colors.primary.copy(alpha = 0.16f)), contentAlignment = Alignment.Center) {
                // The letter wins whenever isEmpty is set or photoUrl is blank, even if painter
                // holds an image.
                if (isEmpty || photoUrl.isBlank()) {
                    // With both names blank, take(1) yields "", so "M" is drawn instead.
                    Text(name.take(1).uppercase().ifBlank { "M" }, color = colors.primary, fontSize = 20.sp, fontWeight = FontWeight.Bold)
                } else {
                    Image(painter, contentDescription = name, modifier = Modifier.size(56.dp), contentScale = ContentScale.Crop)
                }
            }
            // weight(1f) gives the column the width left beside the avatar, which is what lets the
            // ellipsis cut long names.
            Column(Modifier.weight(1f)) {
                Text(name, fontSize = 16.sp, fontWeight = FontWeight.Bold, maxLines = 1, overflow = TextOverflow.Ellipsis)
                Text("@${user.username}", color = colors.onSurfaceVariant, fontSize = 12.sp, maxLines = 1, overflow = TextOverflow.Ellipsis)
                // A null or blank subtitle drops the third line entirely.
                if (!subtitle.isNullOrBlank()) Text(subtitle, color = colors.primary, fontSize = 11.5.sp, fontWeight = FontWeight.Medium)
            }
        }
    }
}
