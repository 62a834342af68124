/*
 * Runs a download copy with automatic retries. Each pass checks coroutine cancellation, the
 * cancelled-id set and the stored status, then calls copyWithCompatFallback and returns on
 * success. A failure that looks like a temporary network problem gets a crash-report breadcrumb, a
 * status message, a notification refresh and a growing delay before the next pass. Any other
 * failure is rethrown.
 */
package app.download2

import app.download2.DownloadHelper.cancelledIds
import app.download2.DownloadHelper.copyWithCompatFallback
import app.download2.DownloadHelper.findDownload
import app.download2.DownloadHelper.setCurrentDownload
import app.download2.DownloadHelper.showNotification
import app.download2.DownloadHelper.updateDownload
import com.dorletia.madaflixapp.crash.CrashReporter
import java.io.IOException
import java.util.Locale
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive

/**
 * At most eight copy attempts run, and the last failure or any failure that is not retried is
 * thrown to the caller.
 */
internal suspend fun downloadRetryCoroutine(downloadId: String, sourceUrl: String, expectedSize: Long): Unit {
    val source = sourceUrl
    val size = expectedSize
    val maxRetries = 8
    var lastException: Throwable? = null
    var retryCount = 0
    while (true) {
        val i = retryCount
        if (i >= maxRetries) {
            break
        }
        // These checks run before every attempt, so a cancelled coroutine or a cancelled id stops
        // before another copy starts.
        coroutineContext.ensureActive()
        if (cancelledIds.contains(downloadId)) {
            return
        }
        val pausedStatus = findDownload(downloadId)?.status
        if (pausedStatus == DownloadStatus.PAUSED || pausedStatus == DownloadStatus.CANCELLED) {
            return
        }
        // runCatching gives null on success and otherwise the Throwable, even coroutine
        // cancellation, which the next check rethrows.
        val result = runCatching<Unit>({ copyWithCompatFallback(downloadId, source, size) })
            .exceptionOrNull()
        if (result == null) {
            return
        }
        if (result is CancellationException) {
            throw result
        }
        // The status is read again because a pause or cancel during the copy can itself make the
        // copy fail, and those cases end quietly.
        val pausedStatus2 = findDownload(downloadId)?.status
        if (pausedStatus2 == DownloadStatus.PAUSED) {
            return
        }
        val cancelledStatus = findDownload(downloadId)?.status
        if (cancelledStatus == DownloadStatus.CANCELLED) {
            return
        }
        val nextRetry = i + 1
        val lowerMessage = (result.message ?: "").lowercase(Locale.getDefault())
        // Storage, permission and invalid-response errors are never retried; only I/O or network-like failures are.
        val permanentFailure = lowerMessage.contains("stockage") || lowerMessage.contains("no space") || lowerMessage.contains("permission") || lowerMessage.contains("eacces") || lowerMessage.contains("denied") || lowerMessage.contains("réponse serveur invalide")
        val networkFailure = result is IOException || lowerMessage.contains("timeout") || lowerMessage.contains("timed out") || lowerMessage.contains("incomplet") || lowerMessage.contains("unexpected") || lowerMessage.contains("eof") || lowerMessage.contains("reset") || lowerMessage.contains("broken pipe") || lowerMessage.contains("closed") || lowerMessage.contains("serveur temporairement") || lowerMessage.contains("failed to connect") || lowerMessage.contains("unable to resolve")
        if (!permanentFailure && networkFailure && nextRetry < maxRetries) {
            CrashReporter.recordAction("download", "retry", mapOf("id" to downloadId, "attempt" to nextRetry.toString(), "error" to (result.message ?: result.javaClass.simpleName)))
            // The counter is the number of the coming attempt, so after the first failure
            // (retryCount 0) it reads 2/8.
            val message = "Serveur vidéo lent ou instable : le téléchargement continue, Zentetia garde la partie déjà reçue et réessaie automatiquement (" + (retryCount + 2) + "/8)."
            updateDownload(downloadId) { it.copy(error = message) }
            // The warning banner appears only on the first, third and fifth retry.
            if (nextRetry == 1 || nextRetry == 3 || nextRetry == 5) setCurrentDownload(message, "warning")
            findDownload(downloadId)?.let { showNotification(it) }
            // Exponential backoff starting at 1.5 s, capped at 30 s.
            val base = 1_500L * (1L shl minOf(retryCount, 4))
            val localResult = result
            val outer = nextRetry
            lastException = localResult
            val delayMs = minOf(base, 30_000L)
            delay(delayMs)
            retryCount = outer
        } else {
            throw result
        }
    }
    val lastErrorLocalMaybe = lastException
    val lastErrorLocal = lastErrorLocalMaybe ?: IOException("Téléchargement interrompu")
    throw lastErrorLocal
}
