/*
 * Polls Android's DownloadManager for one system download every 800 ms and mirrors its state into
 * the app's own download record until a final state, a cancellation or coroutine cancellation.
 * Each round queries the row, computes progress and speed, updates the record through
 * updateDownload and refreshes its notification. Storage-related failures are moved to app-private
 * storage instead of failing. On exit the item's progress and job entries are dropped, the item
 * list is saved, and the queue is restarted if the private fallback was taken.
 */
package app.download2

import android.app.DownloadManager
import android.content.Context
import android.os.Build
import app.download2.DownloadHelper.appContext
import app.download2.DownloadHelper.cancelledIds
import app.download2.DownloadHelper.findDownload
import app.download2.DownloadHelper.getErrorMessage
import app.download2.DownloadHelper.getStatusMessage
import app.download2.DownloadHelper.lastCompletedDownload
import app.download2.DownloadHelper.showNotification
import app.download2.DownloadHelper.setCurrentDownload
import app.download2.DownloadHelper.reportDownload
import app.download2.DownloadHelper.storageInfo
import app.download2.DownloadHelper.progressById
import app.download2.DownloadHelper.jobs
import app.download2.DownloadHelper.saveItems
import app.download2.DownloadHelper.startQueued
import app.download2.DownloadHelper.getDestinationPath
import com.dorletia.madaflixapp.R
import com.dorletia.madaflixapp.crash.CrashReporter
import com.dorletia.madaflixapp.moviebox.MediaUrlHelper
import java.util.concurrent.CancellationException
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive

/**
 * Suspends until the download ends; must run inside a coroutine whose cancellation stops the loop
 * through ensureActive and delay.
 */
private suspend fun pollDownloadStatus(itemId: String, downloadManagerId: Long) {
    val dm = appContext.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
    // Speed baseline: bytes and time of the last sample, moved forward only after at least 800 ms
    // have passed.
    var lastBytes = 0L
    var lastTime = System.currentTimeMillis()
    var activeManagerId = downloadManagerId
    // Set only by the private-storage fallback so startQueued runs once the loop has exited.
    var fallbackLaunched = false

    while (true) {
        // A user cancel recorded in cancelledIds ends polling without touching the record's
        // status.
        if (cancelledIds.contains(itemId)) break
        currentCoroutineContext().ensureActive()

        // A query that throws yields a null cursor, which counts as not finished, so the next
        // round retries after the delay.
        val cursor = try {
            dm.query(DownloadManager.Query().setFilterById(activeManagerId))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            null
        }

        // true once the download has reached a final state and polling can stop
        val finished = cursor?.use { c ->
            if (!c.moveToFirst()) {
                // No row means the system download no longer exists, so the item is marked failed
                // and not recoverable.
                updateDownload(itemId) { copy(status = DownloadStatus.FAILED, message = R.string.download_error_interrupt, errorMessage = getErrorMessage(R.string.download_error_interrupt), recoverable = false) }
                return@use true
            }

            var done = false
            // A missing column reads as 0, which matches no branch below, so that round only
            // refreshes the notification.
            val status = c.getColumnIndex(DownloadManager.COLUMN_STATUS).let { if (it >= 0) c.getInt(it) else 0 }
            val written = c.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR).let { if (it >= 0) c.getLong(it) else 0L }.coerceAtLeast(0L)
            // Falls back to the stored totalBytes when the system reports no positive size, and to
            // 0 if neither is known.
            val total = c.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES).let { if (it >= 0) c.getLong(it) else 0L }.takeIf { it > 0 } ?: findDownload(itemId)?.totalBytes ?: 0L
            val now = System.currentTimeMillis()
            // Bytes per second since the baseline, clamped so a shrinking count gives 0; e.g.
            // 5,000,000 written, baseline 1,000,000 at 2,000 ms earlier gives 4,000,000 × 1000 /
            // 2000 = 2,000,000.
            val speed = if (now > lastTime) (written - lastBytes).coerceAtLeast(0).times(1000) / (now - lastTime).coerceAtLeast(1) else 0L
            if (now - lastTime >= 800) { lastBytes = written; lastTime = now }

            when (status) {
                DownloadManager.STATUS_PENDING -> updateDownload(itemId) { copy(status = DownloadStatus.PENDING, totalBytes = total, downloadedBytes = written, message = null) }
                DownloadManager.STATUS_RUNNING -> updateDownload(itemId) { copy(status = DownloadStatus.RUNNING, totalBytes = total, downloadedBytes = written, speedBytesPerSecond = speed, message = null) }
                DownloadManager.STATUS_PAUSED -> {
                    val reason = c.getColumnIndex(DownloadManager.COLUMN_REASON).let { if (it >= 0) c.getInt(it) else 0 }
                    // Each paused round bumps attemptCount and the pause time, since this runs on
                    // every poll while the download stays paused.
                    updateDownload(itemId) { copy(status = DownloadStatus.PAUSED, message = R.string.download_status_paused, errorMessage = getStatusMessage(DownloadStatus.PAUSED), recoverable = true, totalBytes = total, downloadedBytes = written, reason = reason, attemptCount = attemptCount + 1, lastPausedAtMs = System.currentTimeMillis()) }
                }
                DownloadManager.STATUS_SUCCESSFUL -> {
                    // Prefers the reported local URI and asks DownloadManager for the file URI
                    // only when that is blank; a failure there leaves filePath empty.
                    val uriText = c.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI).let { if (it >= 0) c.getString(it) else null }.orEmpty().ifBlank {
                        try {
                            dm.getUriForDownloadedFile(activeManagerId)?.toString().orEmpty()
                        } catch (e: CancellationException) {
                            throw e
                        } catch (e: Throwable) {
                            ""
                        }
                    }
                    // Uses the written count as the final size when no positive total is known, so
                    // both byte fields match on success.
                    val finalSize = total.takeIf { it > 0 } ?: written
                    updateDownload(itemId) { copy(status = DownloadStatus.SUCCESS, error = null, totalBytes = finalSize, downloadedBytes = finalSize, speedBytesPerSecond = 0, filePath = uriText) }
                    // Reads the record again after the update so the success notification and
                    // report see the new status and path.
                    findDownload(itemId)?.let {
                        lastCompletedDownload.value = it
                        showNotification(it)
                        setCurrentDownload("Téléchargement terminé : ${it.title}", "success")
                        reportDownload(item = it, event = "success", statusName = "ANDROID_DOWNLOAD_MANAGER_COMPLETED")
                    }
                    done = true
                }
                DownloadManager.STATUS_FAILED -> {
                    val reason = c.getColumnIndex(DownloadManager.COLUMN_REASON).let { if (it >= 0) c.getInt(it) else 0 }
                    val item = findDownload(itemId)
                    // The private-storage hint is excluded from this message because the fallback
                    // below reports separately.
                    val failureMessage = getErrorMessage(reason, showPrivateFallbackMessage = false)
                    val rawFailure = when (reason) {
                        // Reason 1006 gets an "ENOSPC:" prefix in the crash message; all other
                        // reasons get the generic text with the code.
                        1006 -> "ENOSPC: $failureMessage"
                        else -> "Android DownloadManager failure ${reason}: $failureMessage"
                    }
                    CrashReporter.recordHandledException(
                        area = "system_download_failed",
                        message = rawFailure,
                        values = storageInfo(maxOf(0L, total - written), written, item?.filePath.orEmpty()) + mapOf(
                            "id" to itemId,
                            "video_id" to item?.videoId.orEmpty(),
                            "reason" to reason.toString(),
                            "reason_message" to failureMessage,
                            "total" to total.toString(),
                            "downloaded" to written.toString(),
                            "moviebox" to (item?.url?.let { MediaUrlHelper.isMediaUrl(it) } == true).toString()
                        )
                    )

                    // Storage-related failures continue the download in app-private storage
                    val canUsePrivateQuietFallback = item != null && (
                        reason == DownloadManager.ERROR_UNKNOWN ||
                            reason == DownloadManager.ERROR_DEVICE_NOT_FOUND ||
                            reason == DownloadManager.ERROR_FILE_ERROR
                        )

                    // Removes the failed system download, clears systemDownloadId to 0 and sets
                    // the record to RUNNING in private storage; done still becomes true, so this
                    // poller stops and the queue restart at the end picks the item up.
                    if (canUsePrivateQuietFallback) {
                        val privatePath = item.getDestinationPath()
                        try {
                            // A failed remove is ignored so the switch to private storage goes
                            // ahead anyway.
                            dm.remove(activeManagerId)
                        } catch (e: CancellationException) {
                            throw e
                        } catch (e: Throwable) {
                        }
                        updateDownload(itemId) { copy(status = DownloadStatus.RUNNING, error = null, systemDownloadId = 0, totalBytes = total, downloadLocation = DownloadLocation.PRIVATE, filePath = privatePath, message = R.string.download_private_fallback_message, errorMessage = getErrorMessage(R.string.download_private_fallback_message), recoverable = true) }
                        CrashReporter.recordAction("download", "system_download_private_fallback", mapOf("id" to item.id, "video_id" to item.videoId, "reason" to reason.toString(), "private_path" to privatePath, "sdk" to Build.VERSION.SDK_INT.toString(), "manufacturer" to Build.MANUFACTURER.orEmpty(), "model" to Build.MODEL.orEmpty()))
                        findDownload(itemId)?.let { updatedItem ->
                            showNotification(updatedItem)
                        }
                        setCurrentDownload("MovieBox : Android a refusé Download/Zentetia. Le téléchargement continue dans le stockage sécurisé Zentetia.", "warning")
                        fallbackLaunched = true
                    } else {
                        // Maps reasons to a category for the report only; unlisted reasons fall
                        // into the generic code.
                        val errorCode = when (reason) {
                            DownloadManager.ERROR_DEVICE_NOT_FOUND -> "STORAGE_UNAVAILABLE"
                            DownloadManager.ERROR_FILE_ERROR -> "STORAGE_UNAVAILABLE"
                            DownloadManager.ERROR_INSUFFICIENT_SPACE -> "STORAGE_INSUFFICIENT"
                            DownloadManager.ERROR_HTTP_DATA_ERROR -> "NETWORK_UNSTABLE"
                            DownloadManager.ERROR_CANNOT_RESUME -> "NETWORK_UNSTABLE"
                            else -> "ANDROID_DOWNLOAD_MANAGER_FAILURE"
                        }
                        updateDownload(itemId) { copy(status = DownloadStatus.FAILED, error = getErrorMessage(R.string.download_error_interrupt), totalBytes = total, downloadedBytes = written, message = R.string.download_error_interrupt, errorMessage = failureMessage, recoverable = false, attemptCount = attemptCount + 1, lastPausedAtMs = System.currentTimeMillis()) }
                        findDownload(itemId)?.let { failedItem ->
                            showNotification(failedItem)
                            reportDownload(
                                item = failedItem,
                                event = "failure",
                                statusName = "ANDROID_DOWNLOAD_MANAGER",
                                throwable = HttpStatusException(statusCode = reason.takeIf { it in 400..599 } ?: 0, message = rawFailure),
                                message = failureMessage,
                                errorCode = errorCode
                            )
                        }
                        setCurrentDownload(failureMessage, "error")
                    }
                    done = true
                }
            }
            // Runs on every round whatever the status, keeping the notification in step with the
            // record just written.
            findDownload(itemId)?.let { showNotification(it) }
            done
        } ?: false

        if (finished) break
        // Matches the 800 ms speed window so most rounds move the baseline forward.
        delay(800)
    }

    // Cleanup also runs after a cancel break, so cancelled items leave the progress and job maps
    // too.
    progressById.remove(itemId)
    jobs.remove(itemId)
    saveItems()
    // Only after the fallback; a finished or failed download does not restart the queue here.
    if (fallbackLaunched) startQueued()
}
