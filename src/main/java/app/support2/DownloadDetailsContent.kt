/*
 * Shows the details panel for one download item and picks between two layouts with isOffline. The
 * offline layout lists size, a type or status line, a fixed location and a note. The other layout
 * shows a warning, a waiting message, the folderPath value, a target-folder hint and a button that
 * copies the path. isSubtitleMode only changes the offline labels, while downloader, folderPath
 * and context are used only in the second layout. Both layouts share a scrolling column whose
 * height is capped.
 */
package app.support2

import android.content.Context
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.download2.DownloadItem
import app.support.ClipboardHost
import content.ComposableContent
import app.ui2.AppUiHelpers.LabelValueRow
import app.support.ByteFormatter

/**
 * All fields are read during composition. context is kept by this object and handed to the copy
 * action when the button's handler is built.
 */
class DownloadDetailsContent(
    val item: DownloadItem,
    val isOffline: Boolean,
    val isSubtitleMode: Boolean,
    val downloader: ClipboardHost,
    val folderPath: String,
    val context: Context
) : ComposableContent {
    @Composable
    override fun invoke(composer: Composer, changed: Int) {
        // rememberScrollState keeps the scroll position across recompositions. Together with
        // heightIn(max = 520.dp), long content scrolls inside the cap instead of growing the
        // panel.
        val scrollState = rememberScrollState()
        Column(
            modifier = Modifier
                .heightIn(max = 520.dp)
                .verticalScroll(scrollState),
            verticalArrangement = Arrangement.spacedBy(10.dp)
        ) {
            // The item title is shown first in both layouts.
            Text(item.title, fontWeight = FontWeight.Bold, fontSize = 14.sp)
            if (isOffline) {
                // Size comes from item.totalBytes through ByteFormatter.format and appears only in
                // the offline layout.
                LabelValueRow(
                    "Taille",
                    ByteFormatter.format(item.totalBytes)
                )
                // The label and the value both switch on isSubtitleMode. True gives "Type" with
                // the subtitle wording, and false gives "Statut" with the offline-availability
                // wording.
                LabelValueRow(
                    if (isSubtitleMode) {
                        "Type"
                    } else {
                        "Statut"
                    },
                    if (isSubtitleMode) {
                        "Sous-titre / texte"
                    } else {
                        "Disponible hors connexion"
                    }
                )
                // The location is a fixed string, not folderPath, so every offline item shows the
                // same location.
                LabelValueRow(
                    "Emplacement",
                    "/Download/Cinevo"
                )
                // A primary-tinted note box, with a 9% fill and an 18% border, holding the
                // bilingual hint about where to find the file.
                Surface(
                    shape = RoundedCornerShape(14.dp),
                    color = MaterialTheme.colorScheme.primary.copy(alpha = 0.09f),
                    border = BorderStroke(
                        1.dp,
                        MaterialTheme.colorScheme.primary.copy(alpha = 0.18f)
                    )
                ) {
                    Text(
                        "Vous trouverez ce fichier dans le stockage accessible de votre téléphone / Mety hahitanao améfin'ny storage azon'ny finday.",
                        modifier = Modifier.padding(12.dp),
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        fontSize = 11.sp,
                        lineHeight = 14.sp
                    )
                }
            } else {
                // An error-coloured banner with a bold error-coloured message, shown only while
                // the item is not offline.
                Surface(
                    shape = RoundedCornerShape(16.dp),
                    color = MaterialTheme.colorScheme.error.copy(alpha = 0.08f),
                    border = BorderStroke(
                        1.dp,
                        MaterialTheme.colorScheme.error.copy(alpha = 0.24f)
                    )
                ) {
                    Text(
                        "Ces fichiers sont toujours en cours de préparation",
                        modifier = Modifier.padding(
                            horizontal = 14.dp,
                            vertical = 12.dp
                        ),
                        color = MaterialTheme.colorScheme.error,
                        fontWeight = FontWeight.Bold,
                        fontSize = 12.sp,
                        lineHeight = 15.sp
                    )
                }
                // A secondary-container box holding the bilingual waiting message about connection
                // speed.
                Surface(
                    shape = RoundedCornerShape(16.dp),
                    color = MaterialTheme.colorScheme.secondaryContainer.copy(alpha = 0.55f),
                    border = BorderStroke(
                        1.dp,
                        MaterialTheme.colorScheme.outline.copy(alpha = 0.2f)
                    )
                ) {
                    Text(
                        "Dans l'attente de la libération de mémoire, nous vous invitons à partager le lien / Andeha antsoina aloha hampiditra ny mémoire. Selon le débit de votre connexion, le temps d'attente peut varier / Mety maharitra elanelany ny mandefa ny lien, miankina amin'ny hafainganam-pandehanan'ny mety miaraka aminao.",
                        modifier = Modifier.padding(12.dp),
                        color = MaterialTheme.colorScheme.onSecondaryContainer,
                        fontSize = 11.sp,
                        lineHeight = 14.sp
                    )
                }
                // Shows folderPath as given, with no formatting. An empty path leaves an empty
                // padded box.
                Surface(
                    shape = RoundedCornerShape(15.dp),
                    color = MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.72f),
                    border = BorderStroke(
                        1.dp,
                        MaterialTheme.colorScheme.outline.copy(alpha = 0.22f)
                    )
                ) {
                    Column(
                        modifier = Modifier.padding(
                            horizontal = 14.dp,
                            vertical = 12.dp
                        ),
                        verticalArrangement = Arrangement.spacedBy(6.dp)
                    ) {
                        // The only child of this inner column, so the spacedBy(6.dp) arrangement
                        // adds no visible gap.
                        Text(text = folderPath, color = MaterialTheme.colorScheme.onSurface)
                    }
                }
                // A fixed target-folder line, shown under the actual folderPath so the two can be
                // compared.
                Text(
                    text = "Destination souhaitée / Dossier tokony hisy azy : /Download/Cinevo",
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    fontSize = 11.sp,
                    fontWeight = FontWeight.Medium
                )
                // remember is keyed on downloader, folderPath and context, so the action object is
                // rebuilt only when one of them changes. The let wraps it in a lambda that calls
                // invoke on each click.
                Button(
                    // Copies the folder path to the clipboard
                    onClick = remember(downloader, folderPath, context) {
                        // Receives the same three values used as remember keys, plus a constant 1.
                        CopyToClipboardAction(
                            downloader,
                            folderPath,
                            context,
                            1
                        )
                    }.let { action -> { action.invoke() } },
                    modifier = Modifier.fillMaxWidth(),
                    shape = RoundedCornerShape(14.dp)
                ) {
                    // The button fills the width and is the last element of the not-offline
                    // layout.
                    Text("Copier le dossier de destination")
                }
            }
        }
    }
}
