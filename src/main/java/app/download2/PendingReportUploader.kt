/*
 * Sends one stored download diagnostic report to the server in the background and deletes it from
 * shared preferences once it is sent. The report is JSON under a single key. appContext must be
 * set first, and calls are skipped while the in-progress flag is set.
 */
package app.download2

import android.content.Context
import com.dorletia.madaflixapp.crash.CrashReporter
import com.dorletia.madaflixapp.data.AppSession
import com.dorletia.madaflixapp.data.DownloadDiagnosticReport
import com.dorletia.madaflixapp.data.ZentetiaApi
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json

object PendingReportUploader {
    @Volatile var appContext: Context? = null
    @Volatile var uploadInProgress = false
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val json = Json { ignoreUnknownKeys = true; encodeDefaults = false }

    fun uploadPendingReport() {
        val context = appContext ?: return
        if (uploadInProgress || AppSession.token().isNullOrBlank()) return
        val pendingJson = context.getSharedPreferences("zentetia_download_diagnostics", Context.MODE_PRIVATE)
            .getString("pending_report", null)?.takeIf { it.isNotBlank() } ?: return
        val report = runCatching { json.decodeFromString(DownloadDiagnosticReport.serializer(), pendingJson) }.getOrNull()
        // A report that no longer decodes is deleted instead of being kept for later calls.
        if (report == null) {
            context.getSharedPreferences("zentetia_download_diagnostics", Context.MODE_PRIVATE).edit().remove("pending_report").apply()
            return
        }

        uploadInProgress = true
        scope.launch {
            try {
                var sent = false
                for (attempt in 0 until 3) {
                    val ok = ZentetiaApi().reportDownloadDiagnostic(report)
                    if (ok) {
                        sent = true
                        break
                    }
                    // Waits 1 s, 2 s and then 3 s after each failed try. The last wait runs even
                    // before giving up.
                    delay((attempt + 1) * 1_000L)
                }
                if (sent) {
                    val preferences = context.getSharedPreferences("zentetia_download_diagnostics", Context.MODE_PRIVATE)
                    // Deletes the key only if it still holds this report, so a newer report
                    // written during the upload is kept.
                    if (preferences.getString("pending_report", null) == pendingJson) {
                        preferences.edit().remove("pending_report").apply()
                    }
                }
            } catch (error: CancellationException) {
                // Rethrows cancellation so the coroutine stops. Other errors are recorded and
                // swallowed.
                throw error
            } catch (error: Throwable) {
                CrashReporter.recordException(error, "download_diagnostic_pending_upload", emptyMap())
            } finally {
                uploadInProgress = false
                val nextJson = context.getSharedPreferences("zentetia_download_diagnostics", Context.MODE_PRIVATE).getString("pending_report", null)
                // A different report stored during the upload starts a new pass. The flag is
                // cleared first so that this call is not skipped.
                if (!nextJson.isNullOrBlank() && nextJson != pendingJson) uploadPendingReport()
            }
        }
    }
}
