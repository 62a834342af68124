/*
 * Draws a one-line subscription badge made of a small icon, a 6 dp gap and a bold label, all
 * tinted with the given color. The icon becomes the expired icon when the user's subscription has
 * expired or is flagged by isExpirationSoon with a 10-day window. In every other case, including a
 * null user, it is the active icon.
 */
package app.support2

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dorletia.madaflixapp.data.ZentetiaUser
import com.dorletia.madaflixapp.data.isExpired
import com.dorletia.madaflixapp.data.isExpirationSoon
import icons.StatusIcons
import shared.BadgeIcons

@Composable
internal fun SubscriptionBadge(user: ZentetiaUser?, tint: Color, label: String) {
    Row(modifier = Modifier.padding(horizontal = 10.dp, vertical = 7.dp), verticalAlignment = Alignment.CenterVertically) {
        // Expired or expiring within 10 days shows the warning icon
        val icon = if (user != null && user.isExpired() || user != null && user.isExpirationSoon(windowDays = 10L)) StatusIcons.expiredIcon() else BadgeIcons.activeIcon()
        Icon(icon, contentDescription = null, modifier = Modifier.size(14.dp), tint = tint)
        Spacer(Modifier.width(6.dp))
        // Long labels are cut to one line with an ellipsis, so the badge height stays fixed.
        Text(label, color = tint, fontSize = 10.5.sp, fontWeight = FontWeight.Bold, overflow = TextOverflow.Ellipsis, maxLines = 1)
    }
}
