/*
 * Shows three byte counts as formatted rows of an info card, followed by a downloads path. The
 * counts are used as given at construction. The downloads row is a constant string and is not read
 * from storage.
 */
package app.support2

import androidx.compose.runtime.Composable
import app.support.ByteFormatter
import app.ui.ComposeHelpers

class StorageSection(
    val appMemoryBytes: Long,
    val internalStorageBytes: Long,
    val freeStorageBytes: Long
) {
    @Composable
    fun Content() {
        ComposeHelpers.InfoCard(
            title = "Mémoire & stockage",
            icon = ByteFormatter.storageIcon(),
            rows =
                listOf(
                    "Mémoire app max" to ByteFormatter.formatBytes(appMemoryBytes),
                    "Stockage interne" to ByteFormatter.formatBytes(internalStorageBytes),
                    "Disponible" to ByteFormatter.formatBytes(freeStorageBytes),
                    "Téléchargements" to "/Download/Zentetia"
                )
        )
    }
}
