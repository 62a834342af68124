package chat

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.support2.MessagePosition
import com.dorletia.madaflixapp.data.SupportMessage

/**
 * A chat message as MovieBoxItemContent2 (case 3) draws it, written from that call: the sender's name
 * over the text of another's message, the own ones to the right in the accent; the corners between
 * messages of one run ([position]) are tighter. The first commit's full bubble is
 * app.support3.SupportMessageBubble (ActionStrings.2.kt, still out).
 */
@Composable
fun ChatMessageBubble(message: SupportMessage, isMine: Boolean, position: MessagePosition) {
    val joinsPrevious = position == MessagePosition.Middle || position == MessagePosition.Last
    val joinsNext = position == MessagePosition.First || position == MessagePosition.Middle
    val shape = RoundedCornerShape(
        topStart = if (!isMine && joinsPrevious) 4.dp else 16.dp, topEnd = if (isMine && joinsPrevious) 4.dp else 16.dp,
        bottomStart = if (!isMine && joinsNext) 4.dp else 16.dp, bottomEnd = if (isMine && joinsNext) 4.dp else 16.dp,
    )
    val colors = MaterialTheme.colorScheme
    Box(Modifier.fillMaxWidth().padding(vertical = if (joinsPrevious) 1.dp else 4.dp), contentAlignment = if (isMine) Alignment.CenterEnd else Alignment.CenterStart) {
        Surface(Modifier.widthIn(max = 300.dp), shape = shape, color = if (isMine) colors.primary else colors.surfaceVariant) {
            Column(Modifier.padding(horizontal = 12.dp, vertical = 8.dp)) {
                if (!isMine && !joinsPrevious && message.senderName.isNotBlank()) Text(message.senderName, style = MaterialTheme.typography.labelSmall)
                Text(message.body)
            }
        }
    }
}
