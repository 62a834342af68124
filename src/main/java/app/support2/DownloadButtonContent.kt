/*
 * Draws the content of a download button in one of two styles chosen by mode: a status icon ringed
 * by a progress indicator while the item downloads, or a plain white icon that only shows whether
 * an item exists.
 */
package app.support2

import app.download2.DownloadItem
import app.download2.DownloadStatus
import app.downloadui.downloadIcon
import app.downloadui.downloadStatusColor
import app.downloadui.downloadStatusIcon
import app.icons.offlineIcon
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.dorletia.madaflixapp.moviebox.DownloadProgress

class DownloadButtonContent(
    private val item: DownloadItem?,
    private val mode: Int
) {
    @Composable
    operator fun invoke() {
        when (mode) {
            // With a null item the status passed on is null, so the icon and tint come from
            // downloadStatusIcon and downloadStatusColor for a missing status.
            0 -> {
                Box(contentAlignment = Alignment.Center) {
                    if (item?.status == DownloadStatus.DOWNLOADING) {
                        // The progress source is remembered per item, so it is built again only
                        // when a different item is passed.
                        CircularProgressIndicator(
                            progress = remember(item) { DownloadProgress(item, 7) },
                            modifier = Modifier.size(21.dp),
                            strokeWidth = 2.dp
                        )
                    }
                    // Drawn after the indicator in the centred Box, the 15 dp icon sits in the
                    // middle of the 21 dp ring.
                    Icon(
                        downloadStatusIcon(item?.status),
                        "Télécharger",
                        Modifier.size(15.dp),
                        tint = downloadStatusColor(item?.status)
                    )
                }
            }
            else -> {
                // Any non-null item is shown as available offline here, whatever its status.
                Icon(
                    if (item != null) offlineIcon() else downloadIcon(),
                    if (item != null) "Disponible hors ligne" else "Télécharger",
                    tint = Color.White
                )
            }
        }
    }
}
