/*
 * Draws a confirmation card: a scaled check icon inside a tinted circle, a bold centred title, a
 * message and one full-width confirm button. The caller owns all behaviour: it supplies iconScale
 * as state, decides when isLoading is true and handles the tap through onConfirm. The card only
 * reads these inputs and keeps no state of its own.
 */
package app.support2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
internal fun AnnouncementCard(
    title: String,
    message: String,
    onConfirm: () -> Unit,
    iconScale: State<Float>,
    isLoading: Boolean,
) {
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(28.dp),
        colors = CardDefaults.cardColors(containerColor = Color(0xFF151B2C)),
    ) {
        Column(Modifier.padding(20.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            // iconScale.value is read during composition, so every change to that state recomposes
            // the card. graphicsLayer scales only the drawing, not the layout: the box keeps its
            // 82 dp slot, so a scale of 1.2 draws it about 98 dp wide over its neighbours without
            // moving the title below. Because the layer comes before clip and background, the
            // circle, its tint and the icon all scale together.
            Box(
                modifier = Modifier
                    .size(82.dp)
                    .graphicsLayer(scaleX = iconScale.value, scaleY = iconScale.value)
                    .clip(CircleShape)
                    .background(Color(0xFF16A34A).copy(alpha = 0.18f)),
                contentAlignment = Alignment.Center,
            ) {
                Icon(Icons.Default.CheckCircle, null, Modifier.size(52.dp), tint = Color(0xFF86EFAC))
            }
            Spacer(Modifier.height(16.dp))
            Text(
                text = title,
                color = Color.White,
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
                lineHeight = 24.sp,
            )
            Spacer(Modifier.height(8.dp))
            Text(
                text = message,
                color = Color(0xFFC7CAD8),
                fontSize = 13.sp,
                textAlign = TextAlign.Center,
                lineHeight = 18.sp,
            )
            Spacer(Modifier.height(18.dp))
            Button(
                onClick = onConfirm,
                modifier = Modifier.fillMaxWidth().height(50.dp),
                shape = RoundedCornerShape(18.dp),
            ) {
                // isLoading swaps only the button's content, and onClick stays the same onConfirm
                // in both states. The spinner replaces the fixed label, and the fixed 50 dp height
                // keeps the button from changing size between the two.
                if (isLoading) {
                    CircularProgressIndicator(Modifier.size(18.dp), strokeWidth = 2.dp)
                } else {
                    Text("J'ai compris", fontWeight = FontWeight.Bold, fontSize = 13.5.sp, maxLines = 1, overflow = TextOverflow.Ellipsis)
                }
            }
        }
    }
}
