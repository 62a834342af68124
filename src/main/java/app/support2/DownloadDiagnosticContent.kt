/*
 * Draws one download diagnostic report as a card. A header row shows a tinted status icon, the
 * title, a summary and a timestamp. Below a divider come labelled fields, each with a fallback
 * when its value is blank, and then two equal-width action buttons. The click handlers are built
 * with remember, keyed on the inputs they capture, so recompositions with the same inputs keep the
 * same handler objects.
 */
package app.support2

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dorletia.madaflixapp.data.DownloadDiagnosticReport
import app.support.ByteFormatter
import app.support.LabeledText
import com.dorletia.madaflixapp.moviebox.DeferredAction

/** Card content showing a download diagnostic report with its two actions. */
@Composable
fun DownloadDiagnosticContent(
    report: DownloadDiagnosticReport,
    statusColor: Color,
    failed: Boolean,
    canRetry: Boolean,
    title: String,
    downloadRepo: b2.t1_2,
    fileId: String,
    context: Context
) {
    Column(
        modifier = Modifier.padding(15.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp)
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The circle uses statusColor at 16% alpha, and failed, canRetry and statusColor are
            // handed on to DiagnosticStatusIcon.
            Surface(
                modifier = Modifier.size(38.dp),
                shape = CircleShape,
                color = statusColor.copy(alpha = 0.16f)
            ) {
                DiagnosticStatusIcon(failed, canRetry, statusColor)
            }
            // A weight with fill true gives this column all leftover width, which pushes the
            // timestamp to the right edge of the row.
            Column(modifier = Modifier.weight(1.0f, true)) {
                Text(
                    text = title,
                    color = statusColor,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold
                )
                // A blank summary is replaced by fixed text, so this line is never empty.
                Text(
                    text = report.summary.ifBlank { "Diagnostic disponible" },
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    fontSize = 12.sp,
                    lineHeight = 16.sp
                )
            }
            // updatedAt is preferred, and finishedAt is used only when updatedAt is blank. If both
            // are blank, the blank string is passed on to formatTimestamp.
            Text(
                text = formatTimestamp(report.updatedAt.ifBlank { report.finishedAt }),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                fontSize = 10.sp
            )
        }

        HorizontalDivider(color = MaterialTheme.colorScheme.outline.copy(alpha = 0.12f))

        // A blank title falls back to videoId. Unlike the next two rows, there is no dash
        // fallback, so this can still show empty.
        LabeledText(label = "Vidéo", value = report.videoTitle.ifBlank { report.videoId })
        LabeledText(label = "Code diagnostic", value = report.code.ifBlank { "—" })
        LabeledText(label = "Étape", value = report.failureStage.ifBlank { "—" })

        // Keeps only the non-null parts. For example, type "wifi" on a metered network gives "wifi
        // • mesuré", and a blank type on an unmetered network gives an empty string, which the
        // next row shows as a dash.
        val networkLabel = listOfNotNull(
            report.networkType.ifBlank { null },
            if (report.networkMetered) "mesuré" else null
        ).joinToString(" • ")
        LabeledText(label = "Réseau", value = networkLabel.ifBlank { "—" })

        // Each byte count is formatted on its own and the two are joined with a slash.
        LabeledText(
            label = "Téléchargé",
            value = "${ByteFormatter.formatBytes(report.downloadedBytes)} / ${ByteFormatter.formatBytes(report.totalBytes)}"
        )
        LabeledText(label = "Stockage libre", value = ByteFormatter.formatBytes(report.storageAvailableBytes))
        LabeledText(label = "RAM disponible", value = ByteFormatter.formatBytes(report.availableRamBytes))
        // This row appears only when the report carries an HTTP code.
        if (report.httpCode != null) {
            LabeledText(label = "HTTP", value = report.httpCode.toString())
        }

        Row(
            modifier = Modifier.fillMaxWidth(1.0f),
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // Both buttons use weight 1 with fill, so they split the row width evenly.
            OutlinedButton(
                onClick = remember(downloadRepo, fileId, context) {
                    ShareDiagnosticAction(downloadRepo, fileId, context, 0)
                },
                modifier = Modifier.weight(1.0f, true),
                shape = RoundedCornerShape(14.dp)
            ) {
                ShareDiagnosticButtonContent()
            }
            Button(
                onClick = remember(downloadRepo, report, context, fileId) {
                    DeferredAction(downloadRepo, report, context, fileId) as () -> Unit
                },
                modifier = Modifier.weight(1.0f, true),
                shape = RoundedCornerShape(14.dp)
            ) {
                DeferredActionButtonContent()
            }
        }
    }
}
