package messages

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.support2.MessagePosition
import app.support3.bubblePosition
import com.dorletia.madaflixapp.data.SupportMessage
import p0.run

/** The chat list's layout pieces as MovieBoxRowContent kind 2 calls them. */
object MessageLayout {
    /** A message's place in its run of messages from one sender (the chat's [bubblePosition]). */
    @JvmStatic
    fun groupPosition(previous: SupportMessage?, message: SupportMessage, next: SupportMessage?): MessagePosition =
        bubblePosition(previous, message, next)

    /** The day header over the first message of a day ([createdAt]'s date), centred; [sticky] is not read. */
    @JvmStatic
    fun DateHeader(createdAt: String, sticky: Boolean, composer: p0.q_2, changed: Int, defaults: Int) = composer.run {
        Box(Modifier.fillMaxWidth().padding(vertical = 8.dp), contentAlignment = Alignment.Center) {
            Text(app.ui.ComposeHelpers.formatIsoDate(createdAt) ?: createdAt.take(10),
                style = MaterialTheme.typography.labelSmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
        }
    }
}
