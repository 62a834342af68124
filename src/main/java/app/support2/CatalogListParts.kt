package app.support2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

// The parts CatalogListItems puts in its surfaces.

/** Kind 0: the [items], one line each (the devices card); any other kind: their number, as a badge. */
@Composable
fun SectionListContent(kind: Int, items: List<String>) {
    if (kind == 0) {
        Column(Modifier.padding(14.dp), verticalArrangement = Arrangement.spacedBy(6.dp)) {
            items.forEach { Text(it, fontSize = 12.5.sp) }
        }
    } else {
        Text(items.size.toString(), Modifier.padding(horizontal = 10.dp, vertical = 4.dp), color = MaterialTheme.colorScheme.primary, fontSize = 12.sp, fontWeight = FontWeight.Bold)
    }
}

/** The episodes header's badge. */
@Composable
fun EpisodeBadgeContent() {
    Icon(Icons.Filled.PlayArrow, contentDescription = null, modifier = Modifier.padding(8.dp).size(18.dp), tint = MaterialTheme.colorScheme.primary)
}

/** The authorised series card without any series. */
@Composable
fun EmptySeriesContent() {
    Text("Aucune série autorisée pour le moment.", Modifier.padding(14.dp), color = MaterialTheme.colorScheme.onSurfaceVariant, fontSize = 12.sp)
}

// The linked device sheet's buttons (PaginationItemContent, as UserDeviceListContent hands it the
// device's unlink, rename and close actions).

@Composable
fun PreviousButtonContent() = Text("Libérer l’appareil", fontWeight = FontWeight.Bold)

@Composable
fun CurrentButtonContent() = Text("Renommer")

@Composable
fun NextButtonContent() = Text("Fermer", fontWeight = FontWeight.Bold)
