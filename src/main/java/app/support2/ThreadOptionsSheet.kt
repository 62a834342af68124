/*
 * Lays out a column of actions for one support thread: a single-line title with a fallback chain,
 * a fixed subtitle, a pin or unpin row, and a delete row, each row wired to the callback it was
 * given. Both rows are drawn through AccountStrings.SheetActionRow; the pin row passes false and
 * the delete row passes true as the fifth argument. While isProcessing is true, both rows are
 * disabled and a progress bar appears below them.
 */
package app.support2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.icons.PinIcons
import app.support.AccountStrings
import work.state.DiagnosticStrings
import com.dorletia.madaflixapp.data.SupportThread

/**
 * The inputs are plain values, not states, so a change to the pinned flag or the processing flag
 * only shows once the sheet is rebuilt with new values.
 */
class ThreadOptionsSheet(
    val thread: SupportThread,
    val isProcessing: Boolean,
    val onTogglePin: () -> Unit,
    val onDelete: () -> Unit
) {

    @Composable
    operator fun invoke(sheetScope: ColumnScope) {
        // The bottom padding of 28dp is larger than the 18dp side padding, leaving space below the
        // last row.
        val threadTitle = Modifier
            .fillMaxWidth()
            .padding(start = 18.dp, end = 18.dp, bottom = 28.dp)

        Column(
            modifier = threadTitle,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // Falls back to the admin name, then to a generic title
            var title = thread.userName
            // isBlank treats whitespace-only names as missing. For example, userName " " with
            // adminName "Support" gives the title "Support".
            if (title.isBlank()) {
                title = thread.adminName
                if (title.isBlank()) {
                    title = "Discussion"
                }
            }

            Text(
                text = title,
                fontSize = 17.sp,
                fontWeight = FontWeight.Bold,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )

            Text(
                text = "Actions de la discussion",
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                fontSize = 12.sp
            )

            Spacer(Modifier.height(14.dp))
            // The label tracks the current pinned flag: a pinned thread offers unpinning, and an
            // unpinned thread offers pinning.
            val pinTitle = if (thread.pinned) {
                "Dés" + "épingler"
            } else {
                "Ép" + "ingler"
            }
            val pinSubtitle = if (thread.pinned) {
                "Retirer cette discussion du haut de la liste"
            } else {
                "Garder cette discussion en première position"
            }
            // This one flag gates both action rows, so neither callback can be triggered while
            // processing.
            val enabled = !isProcessing
            AccountStrings.SheetActionRow(
                PinIcons.pin(),
                pinTitle,
                pinSubtitle,
                enabled,
                false,
                onTogglePin
            )

            Spacer(Modifier.height(8.dp))
            AccountStrings.SheetActionRow(
                DiagnosticStrings.deleteIcon(),
                "Supprimer pour vous",
                "Votre historique disparaît. La discussion réapparaîtra seulement après un nouveau message.",
                enabled,
                true,
                onDelete
            )
            // The progress bar follows both rows and is present only while processing, so the
            // sheet grows by the spacer and bar during that time.
            if (isProcessing) {
                Spacer(Modifier.height(14.dp))
                LinearProgressIndicator(modifier = Modifier.fillMaxWidth())
            }
        }
    }
}
