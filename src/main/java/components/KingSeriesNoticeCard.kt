/*
 * Draws one published series notice as a card. The upper text block and the lower delete button
 * take separate callbacks, so tapping the text and pressing « Supprimer » never trigger each
 * other.
 */
package components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dorletia.madaflixapp.data.KingSeriesNoticeItem

/**
 * A published series notice in the king's list (NoticeListContent): its series, message and reach;
 * a tap opens it in the editor ([onClick]), « Supprimer » deletes it ([onDispatch]).
 */
@Composable
fun KingSeriesNoticeCard(item: KingSeriesNoticeItem, onClick: () -> Unit, onDispatch: () -> Unit) {
    Card(Modifier.fillMaxWidth()) {
        Column(Modifier.padding(12.dp)) {
            // Only this inner column is clickable and the button sits outside it, so a button tap
            // reaches onDispatch alone; accessibility services announce the tap action as «
            // Modifier ».
            Column(Modifier.fillMaxWidth().clickable(onClickLabel = "Modifier", onClick = onClick)) {
                // The notice's own title is used when the category title is empty or only
                // whitespace.
                Text(item.notice.categoryTitle.ifBlank { item.notice.title }, fontWeight = FontWeight.SemiBold)
                Text(item.notice.message)
                Text("${item.stats.users} destinataire(s) · ${item.stats.tokens} appareil(s) notifiable(s)", fontSize = 12.sp,
                    color = MaterialTheme.colorScheme.onSurfaceVariant)
            }
            TextButton(onClick = onDispatch) { Text("Supprimer") }
        }
    }
}
