/*
 * Draws a rounded, gradient-filled header bar for a support thread. It holds a leading icon button
 * wired to onSend, a gradient badge with the thread icon, a title with a status line, and a
 * trailing refresh button. The status line reads the thread's status and treats a null thread or a
 * null status as "open". Both the dot color and the caption change only when the status equals
 * "closed". The refresh button receives an action built from the scope, the context and the
 * caller's four mutable state holders.
 */
package app.support2

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dorletia.madaflixapp.data.SupportThread
import kotlinx.coroutines.CoroutineScope

/**
 * Holds only references. The four MutableState holders belong to the caller, and invoke never
 * writes to them; it only forwards them to the refresh action.
 */
class SupportThreadContent(
    val onSend: () -> Unit,
    val viewModel: CoroutineScope,
    val context: Context,
    val thread: SupportThread?,
    val draftText: MutableState<String>,
    val sending: MutableState<Boolean>,
    val attachments: MutableState<List<String>>,
    val errorMessage: MutableState<String?>
) : ComposableContent {
    @Composable
    override fun invoke() {
        // The 9 dp horizontal and 7 dp vertical padding comes before the clip, so the 20 dp
        // rounded clip and the background cover only the area inside that margin.
        val card_modifier = Modifier.fillMaxWidth().padding( horizontal =  9.dp,  vertical = 7.dp)
        val content_modifier =   card_modifier.clip( RoundedCornerShape( 20.dp))
        // This is a three-stop diagonal gradient. The middle stop is the accent color at 20%
        // alpha, so it tints the dark end colors rather than covering them.
        val background_brush = Brush.linearGradient(   listOf(  Color(  0xFF151B2C),   Color(  0xFF5B5FEF).copy(  alpha = 0.20f),   Color(  0xFF111827)))
        // The border uses the same 20 dp corner radius as the clip, so the outline follows the
        // clipped edge. The inner 4 dp padding keeps the children off the border.
        Row(    modifier = content_modifier.background(  background_brush).border( 1.dp,  Color(0xFF8C90FF).copy(  alpha = 0.20f),  RoundedCornerShape( 20.dp)).padding(  horizontal =  4.dp,  vertical = 4.dp),  verticalAlignment = Alignment.CenterVertically) {
            // A click runs onSend. The button's icon comes from a shared singleton rather than
            // being built here.
            IconButton(
                onClick = onSend,
                modifier = Modifier.size(34.dp).clip(RoundedCornerShape(12.dp)).background(Color.White.copy(alpha = 0.08f), RectangleShape),
                content = SupportThreadSingletons.headerButtonContent
            )
            Spacer(  Modifier.width( 7.dp))
            // Gradient badge holding the thread icon
            Box(
                modifier = Modifier
                    .size(38.dp)
                    .shadow(7.dp, RoundedCornerShape(13.dp))
                    .clip(RoundedCornerShape(13.dp))
                    .background(Brush.horizontalGradient(listOf(Color(0xFF5B5FEF), Color(0xFF8C90FF)))),
                contentAlignment = Alignment.Center
            ) {
                Icon(imageVector = SupportIcons.headerIcon(), contentDescription = null, modifier = Modifier.size(21.dp), tint = Color.White)
            }
            Spacer(  Modifier.width( 9.dp))
            // weight(1f) gives the title column all the width left after the fixed-size badge,
            // buttons and spacers. Long titles are therefore ellipsized instead of pushing the
            // refresh button out of the row.
            Column(    modifier = Modifier.weight(1f)) {
                Text(  text = "Message avec Assistant Zentetia",  color = Color.White,  fontSize = 15.sp,  fontWeight = FontWeight.Bold,  overflow = TextOverflow.Ellipsis,  maxLines = 1)
                Row(  verticalAlignment = Alignment.CenterVertically) {
                    // A missing thread and a missing status both count as "open". Any value other
                    // than exactly "closed" gets the green dot; for example, "pending" shows
                    // green.
                    var status = "open"
                    if (thread != null) {
                        status = thread.status ?: "open"
                    }
                    val dotColor = if (status == "closed") {
                        Color(0xFF94A3B8)
                    } else {
                        Color(0xFF10B981)
                    }
                    Box(
                        modifier = Modifier
                            .size(6.dp)
                            .clip(CircleShape)
                            .background(dotColor, RectangleShape)
                    )
                    Spacer(modifier = Modifier.width(5.dp))
                    // The status is derived again in the same way for the caption, so the dot and
                    // the caption always match. "closed" gives the closed caption, and any other
                    // value gives the access-request caption.
                    var closeLabel = "open"
                    if (thread != null) {
                        closeLabel = thread.status ?: "open"
                    }
                    val label = if (closeLabel == "closed") {
                        "Discussion fermée"
                    } else {
                        "Demande anonyme d’accès"
                    }
                    Text(      text = label,      color = Color(  0xFFC7CAD8  ),  fontSize = 10.5.sp,  fontWeight = FontWeight.Medium,  overflow = TextOverflow.Ellipsis,  maxLines = 1)
                }
            }
            // The action is keyed only on viewModel and context, so it is rebuilt only when one of
            // those changes. If new state holders arrive with the same keys, the remembered action
            // keeps the holders it was first built with.
            val action = remember(  viewModel, context) {
                CoroutineLaunchAction(  viewModel, draftText, sending, attachments, errorMessage, context, 1)
            }
            RefreshButton(action, modifier = Modifier.size(34.dp))
        }
    }
}
