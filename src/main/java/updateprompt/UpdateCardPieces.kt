package updateprompt

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.update.UpdateGateState

// The update card's pieces (ComposeContentLambda2 kind 2).

/** Under the card's title: the version on offer and whether it is required. */
@Composable
fun UpdateVersionLine(state: UpdateGateState) {
    val parts = listOfNotNull(state.targetVersionCode.takeIf { it > 0 }?.let { "Version $it" },
        "Obligatoire".takeIf { state.forceUpdate })
    if (parts.isNotEmpty()) Text(parts.joinToString(" · "), Modifier.padding(top = 10.dp), color = Color.White, fontSize = 12.sp,
        fontWeight = FontWeight.SemiBold)
}

/** One of the card's reassurances: [icon], [title] and its [text]. */
@Composable
fun UpdateInfoRow(title: String, text: String, icon: Any) {
    Row(horizontalArrangement = Arrangement.spacedBy(10.dp), verticalAlignment = Alignment.Top) {
        Icon(o1.e_2.of(icon), null, Modifier.size(20.dp), tint = MaterialTheme.colorScheme.primary)
        Column {
            Text(title, fontWeight = FontWeight.SemiBold, fontSize = 13.sp)
            Text(text, color = MaterialTheme.colorScheme.onSurfaceVariant, fontSize = 12.sp)
        }
    }
}

/** The notice shown while a deadline runs (the update becomes required). */
@Composable
fun UpdateDeadlineNotice() {
    Text("Cette mise à jour deviendra obligatoire. Installez-la avant la date limite.", Modifier.padding(12.dp), fontSize = 12.sp)
}

/** The main button's label: « Installer » once downloaded, else « Mettre à jour ». */
@Composable
fun UpdateButtonLabel(state: UpdateGateState) {
    Text(if (state.downloadedUpdateReady) "Installer" else "Mettre à jour", fontWeight = FontWeight.Bold)
}
