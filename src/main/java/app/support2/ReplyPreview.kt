/*
 * Draws the quoted-reply strip inside a chat bubble. A thin accent bar sits next to the original
 * sender and a one-line excerpt, with an attachment icon at the end when the quoted message had
 * one. Every field is read from the reply fields of replyMessage, and each text falls back to a
 * label when the field is blank.
 */
package app.support2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.support.SettingsIcons
import com.dorletia.madaflixapp.data.SupportMessage

@Composable
fun ReplyPreview(
    isMine: Boolean,
    bubbleColor: Color,
    dimmedColor: Color,
    replyMessage: SupportMessage
) {
    // Own messages take the bubble colour at 92% alpha for the accent, while other people's
    // messages use the dimmed colour.
    val accent = if (isMine) bubbleColor.copy(alpha = 0.92f) else dimmedColor
    Row(
        modifier = Modifier.padding(horizontal = 9.dp, vertical = 7.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A 3×32 dp bar, clipped to a circle shape so its ends are rounded.
        Box(modifier = Modifier.width(3.dp).height(32.dp).clip(CircleShape).background(accent))
        Spacer(modifier = Modifier.width(7.dp))
        // The weight makes the text column fill the leftover width, which keeps the optional icon
        // at the far end.
        Column(modifier = Modifier.weight(1f)) {
            Text(
                text = replyMessage.replyToSenderName.ifBlank { "Message" },
                color = accent,
                fontSize = 10.sp,
                fontWeight = o2.j_2.B
            )
            Text(
                text = replyMessage.replyToBody.ifBlank { if (replyMessage.replyToAttachmentUrl.isNotBlank()) "\uD83D\uDCF7 Image" else "Message" },
                color = bubbleColor.copy(alpha = 0.78f),
                fontSize = 11.sp,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
        }
        // This check matches the text fallback above, so the icon appears only for quoted messages
        // that have an attachment.
        if (replyMessage.replyToAttachmentUrl.isNotBlank()) {
            Icon(imageVector = SettingsIcons.attachmentIcon(), contentDescription = null, modifier = Modifier.size(16.dp), tint = bubbleColor.copy(alpha = 0.64f))
        }
    }
}
