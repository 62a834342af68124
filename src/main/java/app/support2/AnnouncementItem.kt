/*
 * Renders the action buttons for one AppAnnouncement in a column spaced 9 dp apart: a primary
 * button with the caller's accent colour and title, an optional outlined secondary button, and a
 * plain dismiss button. Each button passes the same announcement back through its own callback, so
 * the caller decides what every action does.
 */
package app.support2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dorletia.madaflixapp.notifications.AppAnnouncement

@Composable
fun AnnouncementItem(
    onPrimaryClick: (AppAnnouncement) -> Unit,
    announcement: AppAnnouncement,
    accentColor: Color,
    showSecondary: Boolean,
    onSecondaryClick: (AppAnnouncement) -> Unit,
    onDismiss: (AppAnnouncement) -> Unit,
    scale: State<Float>,
    title: String,
) {
    Column(Modifier.fillMaxWidth(), horizontalAlignment = Alignment.Start, verticalArrangement = Arrangement.spacedBy(9.dp)) {
        // scale.value is read in composition and applied by graphicsLayer after the height. The
        // button is therefore drawn larger or smaller while its 54 dp layout slot, and the buttons
        // below it, stay where they are.
        Button(
            onClick = { onPrimaryClick(announcement) },
            modifier = Modifier.fillMaxWidth().height(54.dp).graphicsLayer(scaleX = scale.value, scaleY = scale.value),
            shape = RoundedCornerShape(20.dp),
            colors = ButtonDefaults.buttonColors(containerColor = accentColor),
        ) {
            Text(title, fontWeight = FontWeight.Black, fontSize = 15.sp, textAlign = TextAlign.Center)
        }
        if (showSecondary) {
            OutlinedButton(
                onClick = { onSecondaryClick(announcement) },
                modifier = Modifier.fillMaxWidth().height(50.dp),
                shape = RoundedCornerShape(18.dp),
            ) {
                // A null secondaryActionLabel shows an empty label rather than hiding the button;
                // only showSecondary controls whether this button appears.
                Text(announcement.secondaryActionLabel.orEmpty(), fontWeight = FontWeight.SemiBold)
            }
        }
        // The dismiss text is fixed and is not taken from the announcement.
        TextButton(onClick = { onDismiss(announcement) }, modifier = Modifier.fillMaxWidth().height(46.dp)) {
            Text("J'ai compris", color = Color.White.copy(alpha = 0.56f), fontSize = 12.sp, fontWeight = FontWeight.SemiBold)
        }
    }
}
