package app.support3

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Done
import androidx.compose.material.icons.filled.DoneAll
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.size
import com.dorletia.madaflixapp.data.SupportMessage
import com.dorletia.madaflixapp.data.VideoModel

// The pieces SupportMessageBubble (ActionStrings.2.kt) names.

/** The sender's colour by role (the name over the bubble, the avatar's ring): king gold, staff violet, members teal. */
fun getTypeColor(senderRole: String): Color = when (senderRole.lowercase()) {
    "king" -> Color(0xFFFFB300)
    "admin" -> Color(0xFF8E6CFF)
    "anonymous" -> Color(0xFF90A4AE)
    else -> Color(0xFF26A69A)
}

/** The video a bubble's attachment downloads as. */
fun buildVideoModel(message: SupportMessage): VideoModel = message.toVideoModel()

/** An own message's mark: two ticks once the other side has seen it, one before. */
@Composable
fun SeenIndicator(seen: Boolean) {
    Icon(
        if (seen) Icons.Filled.DoneAll else Icons.Filled.Done,
        if (seen) "Vu" else "Envoyé",
        Modifier.size(13.dp),
        if (seen) Color(0xFF80D8FF) else Color.White.copy(alpha = 0.7f),
    )
}

/** A tapped image of a bubble, full screen in a dialog, until [onDismiss]: the viewer (ActionStrings.showTitledDialog). */
@Composable
fun ImagePreviewDialog(url: String, title: String, onDismiss: () -> Unit) = ActionStrings.showTitledDialog(url, title, onDismiss)
