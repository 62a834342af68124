package app.diagnostics

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.support2.AccountActionContent
import app.support2.DownloadDiagnosticContent
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import com.dorletia.madaflixapp.data.DownloadDiagnosticReport
import p0.run

/** The download diagnostic a device last reported, as the device screens show it. */
object DiagnosticViews {
    /**
     * Lowered entry (composer and changed flags last): the report in the
     * DownloadDiagnosticContent card (its rows, « Partager » and « Copier le log »), or the "no
     * diagnostic" note when the device sent none. A report of a success is drawn in the primary
     * colour, a failure in the error colour (with the retry mark for a network or server failure).
     */
    @JvmStatic
    fun diagnosticText(report: DownloadDiagnosticReport?, composer: Any?, changed: Int) = (composer as p0.q_2).run {
        Surface(
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(20.dp),
            color = MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.34f),
        ) {
            if (report == null) {
                AccountActionContent.DiagnosticColumn.Content()
            } else {
                val context = LocalContext.current
                val failed = report.status != "success"
                DownloadDiagnosticContent(
                    report, if (failed) MaterialTheme.colorScheme.error else MaterialTheme.colorScheme.primary, failed,
                    failed && (report.httpCode?.let { it >= 500 } ?: (report.networkType == "none")),
                    if (failed) "Échec du téléchargement" else "Téléchargement réussi", remember(context) { b2.t1_2(context) },
                    "${report.code} : ${report.summary}", context,
                )
            }
        }
    }
}
