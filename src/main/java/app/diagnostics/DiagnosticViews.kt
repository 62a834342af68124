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
import com.dorletia.madaflixapp.data.DownloadDiagnosticReport
import p0.run

/** The download diagnostic a device last reported, as the device screens show it. */
object DiagnosticViews {
    /**
     * Lowered entry (composer and changed flags last): a card with the report's summary, code,
     * stage and date, or the "no diagnostic" note when the device sent none.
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
                Column(Modifier.padding(15.dp), verticalArrangement = Arrangement.spacedBy(6.dp)) {
                    Text(report.summary.ifBlank { "Diagnostic disponible" }, color = MaterialTheme.colorScheme.onSurface,
                        fontSize = 13.sp, fontWeight = FontWeight.SemiBold)
                    Text("Code diagnostic : " + report.code.ifBlank { "—" }, color = MaterialTheme.colorScheme.onSurfaceVariant, fontSize = 12.sp)
                    if (report.failureStage.isNotBlank()) {
                        Text("Étape : " + report.failureStage, color = MaterialTheme.colorScheme.onSurfaceVariant, fontSize = 12.sp)
                    }
                    val date = report.updatedAt.ifBlank { report.finishedAt }
                    if (date.isNotBlank()) {
                        Text(date, color = MaterialTheme.colorScheme.onSurfaceVariant, fontSize = 10.sp)
                    }
                }
            }
        }
    }
}
