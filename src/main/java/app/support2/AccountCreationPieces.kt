package app.support2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.outlined.Login
import androidx.compose.material.icons.outlined.Close
import androidx.compose.material.icons.outlined.ErrorOutline
import androidx.compose.material.icons.outlined.PersonAdd
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

// The account-creation screen's pieces that ItemContent's items draw (the access request),
// in the request screen's own texts; nothing builds those items.

internal fun actionEntryIcon(): ImageVector = Icons.Outlined.PersonAdd

internal fun linkEntryIcon(): ImageVector = Icons.AutoMirrored.Outlined.Login

/** The request's explanation, with the way back to the sign-in. */
@Composable
internal fun InfoCardContent(onClick: () -> Unit) {
    Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(6.dp)) {
        Text("Demande d’accès", color = Color.White, fontWeight = FontWeight.SemiBold)
        Text("Choisissez les séries qui vous intéressent", color = Color(0xFFC7CAD8), fontSize = 12.sp)
        TextButton(onClick = onClick) { Text("Se connecter") }
    }
}

/** A tappable row: [icon] and the label of the request. */
@Composable
internal fun ActionEntry(icon: ImageVector, onClick: () -> Unit) =
    EntryRow(icon, "Demander un accès", onClick)

/** A tappable row: [icon] and the link to the sign-in. */
@Composable
internal fun LinkEntry(icon: ImageVector, onClick: () -> Unit) = EntryRow(icon, "Se connecter", onClick)

@Composable
private fun EntryRow(icon: ImageVector, label: String, onClick: () -> Unit) {
    Row(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
        Icon(icon, contentDescription = null, tint = MaterialTheme.colorScheme.primary)
        Spacer(Modifier.width(10.dp))
        Text(label, color = Color.White)
    }
}

/** The failed request, with « Réessayer ». */
@Composable
internal fun ErrorCardContent(onClick: () -> Unit) {
    Row(Modifier.padding(14.dp), verticalAlignment = Alignment.CenterVertically) {
        Icon(Icons.Outlined.ErrorOutline, contentDescription = null, tint = MaterialTheme.colorScheme.error)
        Spacer(Modifier.width(10.dp))
        Text("La demande n’a pas pu être envoyée", Modifier.weight(1f), color = MaterialTheme.colorScheme.error)
        TextButton(onClick = onClick) { Text("Réessayer") }
    }
}

@Composable
internal fun FullWidthButtonContent() = Text("Envoyer la demande")

@Composable
internal fun OutlinedButtonContent() = Text("Annuler")

@Composable
internal fun SmallIconContent() = Icon(Icons.Outlined.Close, contentDescription = "Fermer")
