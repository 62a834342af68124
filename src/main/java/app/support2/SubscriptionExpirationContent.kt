/*
 * Draws a compact one-line subscription status row: a 12dp icon followed by the user's expiration
 * text, both in textColor. The four status flags only pick the icon; the text comes solely from
 * user.expirationText() passed through LabeledText.format.
 */
package app.support2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dorletia.madaflixapp.data.ZentetiaUser
import com.dorletia.madaflixapp.data.expirationText
import app.support.LabeledText
import app.ui2.AppUiHelpers
import app.support.ActionStrings

/**
 * textColor goes to Color(ULong), so it must be a packed Compose color value such as Color.value
 * returns.
 */
class SubscriptionExpirationContent(
    val isActive: Boolean,
    val isPending: Boolean,
    val isExpired: Boolean,
    val isCancelled: Boolean,
    val textColor: Long,
    val user: ZentetiaUser
) : @Composable (Composer, Int) -> Unit {
    @Composable override fun invoke(composer: Composer, changed: Int) {
        Row(
            modifier = Modifier.padding(horizontal = 8.dp, vertical = 3.dp),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The default icon appears only when all four flags are false; any single flag set,
            // for example isActive alone, switches to the warning icon.
            Icon(
                if (!isActive && !isPending && !isExpired && !isCancelled) ActionStrings.defaultIcon() else AppUiHelpers.getWarningIcon(),
                null,
                modifier = Modifier.size(12.dp),
                tint = Color(textColor.toULong())
            )
            // Long expiration text is cut to one line with an ellipsis so the row keeps a fixed
            // height.
            Text(
                text = LabeledText.format(user.expirationText()),
                color = Color(textColor.toULong()),
                fontSize = 10.5.sp,
                fontWeight = FontWeight.Bold,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }
    }
}
