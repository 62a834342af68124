package app.support3

import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.DoneAll
import androidx.compose.material.icons.filled.Schedule
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.dorletia.madaflixapp.data.SupportMessage

/**
 * The contents ActionStrings' message pieces name that no other file draws:
 * `ButtonTextStyles` (Java) has no delivery mark. (The banner is `SupportContentLambda` variant 2.)
 */
object SupportMessagePieces {
    /** Sent and received: a double tick; still on its way: a clock. */
    @Composable
    fun DeliveryMark(delivered: Boolean) {
        Icon(
            if (delivered) Icons.Filled.DoneAll else Icons.Filled.Schedule,
            if (delivered) "Distribué" else "En attente",
            Modifier.size(14.dp),
            MaterialTheme.colorScheme.onSurfaceVariant,
        )
    }
}

/** The support top bar's typing mark: « écrit… » pulsing while the other side types. */
@Composable
fun shaketypeScreen() {
    val alpha by rememberInfiniteTransition(label = "supportTopBarTyping").animateFloat(
        0.35f, 1f, infiniteRepeatable(tween(650), RepeatMode.Reverse), label = "typing",
    )
    Text("écrit…", Modifier.padding(end = 6.dp).alpha(alpha), color = MaterialTheme.colorScheme.primary, fontSize = 12.sp)
}

/** A small round picture (the peer's profile photo, [data]), or [title] when there is none. */
@Composable
fun AppMiniIconAma(data: String?, title: ImageVector, modifier: Modifier = Modifier) {
    if (data.isNullOrBlank()) Icon(title, null, modifier)
    else AsyncImage(data, null, modifier.size(20.dp).clip(CircleShape))
}
