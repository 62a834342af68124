package app.download

import android.os.Build
import android.os.Environment
import android.util.Log
import app.download2.DownloadHelper
import app.download2.DownloadItemUpdate
import app.download2.DownloadStatus
import app.session.SessionEvent
import app.session.SessionRepository
import app.session.SubscriberType
import app.session.state.SessionState
import com.dorletia.madaflixapp.crash.CrashReporter
import com.dorletia.madaflixapp.data.ZentetiaApi
import java.io.File
import java.io.IOException
import kotlin.math.max
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Coroutine bodies selected by [kind]: session change notification, support video
 * API calls, and the preparation and job steps of the download [targetId].
 */
class DownloadTasks(
    private val kind: Int,
    private val targetId: String,
) {
    /**
     * Picks the body by kind: 0 notifies sessions, 1 and 2 both cancel the upload, 3 fetches the
     * group detail, 4 runs only preparation and transfer, and any other value runs the full job
     * with failure handling and cleanup. Only kind 3 returns a real value; the other branches
     * yield Unit.
     */
    suspend fun run(): Any? =
        when (kind) {
            0 -> notifySessions()
            1, 2 -> cancelUpload()
            3 -> fetchGroupDetail()
            4 -> prepareDownload()
            else -> runDownloadJob()
        }

    /**
     * For each loaded session holder, writes targetId as the session id only when it differs, so
     * repeated notices of the same id persist nothing.
     */
    private suspend fun notifySessions() {
        val sessions = SessionRepository.loadSessions()
        for (holder in sessions.values) {
            val newSession = SessionEvent(targetId)
            // The debug line is written only when the tag is loggable at DEBUG level.
            if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
                Log.d("FirebaseCrashlytics", "App Quality Sessions session changed: $newSession", null)
            }
            val state = holder.state
            // Locking the state makes the compare, persist and assign one step for threads sharing
            // that object; the new id is stored before the in-memory field changes.
            synchronized(state) {
                if (state.sessionId != targetId) {
                    SessionState.persist(state.config, state.key, targetId)
                    state.sessionId = targetId
                }
            }
            Log.d("SessionLifecycleClient", "Notified ${SubscriberType.CRASHLYTICS} of new session $targetId")
        }
    }

    /**
     * Cancellation is rethrown so the coroutine still stops; any other failure is swallowed and
     * the call returns normally.
     */
    private suspend fun cancelUpload() {
        try {
            ZentetiaApi().cancelSupportVideoUpload(targetId)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            // A failed cancellation is ignored.
            Result.failure<Unit>(e)
        }
    }

    companion object {
        /** Deletes the temporary upload a replaced support video left (the upload's cancellation, kind 1). */
        suspend fun deleteTempSupportUpload(uploadId: String) {
            // Runs the kind 1 branch, cancelUpload, with uploadId as targetId.
            DownloadTasks(1, uploadId).run()
        }
    }

    /**
     * Kind 3 passes the API result straight back and lets its failures reach the caller.
     */
    private suspend fun fetchGroupDetail() = ZentetiaApi().fetchSupportGroupDetail(targetId)

    /**
     * Returns without work when no item has targetId or it is cancelled, either listed in
     * cancelledIds or with status CANCELLED. Failures here, including the space check, propagate
     * to the caller.
     */
    private suspend fun prepareDownload() {
        val item = DownloadHelper.findDownload(targetId) ?: return
        val expectedBytes = item.totalBytes
        val url = item.url
        val videoId = item.videoId
        val id = item.id
        if (targetId !in DownloadHelper.cancelledIds && item.status != DownloadStatus.CANCELLED) {
            // A missing network only records a breadcrumb; the download still goes ahead.
            if (!DownloadHelper.isNetworkAvailable()) {
                CrashReporter.recordAction(
                    "download",
                    "network_precheck_uncertain",
                    mapOf("id" to id, "video_id" to videoId, "host" to DownloadHelper.hostOf(url)),
                )
            }
            val target = item.filePath
            // Content URIs have no directory on disk, so only plain file paths get their parent
            // directories created.
            if (!DownloadHelper.isContentUri(target)) {
                File(target).parentFile?.mkdirs()
            }
            val remoteInfo = DownloadHelper.probeDownloadInfo(item)
            var mergedRemoteTotal = remoteInfo.total
            CrashReporter.recordAction(
                "download",
                "remote_info",
                mapOf(
                    "id" to id,
                    "video_id" to videoId,
                    "host" to DownloadHelper.hostOf(url),
                    "total" to mergedRemoteTotal.toString(),
                    "ranges" to remoteInfo.ranges.toString(),
                ),
            )
            // Fall back to the size stored with the item when the server reports none.
            if (mergedRemoteTotal <= 0L) {
                // Example: the server reports 0 and the item stores 500,000,000 bytes, so
                // 500,000,000 becomes the total used below.
                mergedRemoteTotal = expectedBytes
            }
            // For a content URI, free space is measured on the app's external downloads directory,
            // which may be null; otherwise it is measured on the target file's parent.
            val rootDir =
                if (target.startsWith("content://", ignoreCase = true)) {
                    DownloadHelper.appContext.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
                } else {
                    File(target).parentFile
                }
            // Example: a total of 1,000 bytes with 400 already in the file gives needed = 600. The
            // second branch is reached only when expectedBytes is also not positive, so it
            // normally clamps to 0 and skips the space check.
            val needed =
                if (mergedRemoteTotal > 0L) {
                    max(0L, mergedRemoteTotal - DownloadHelper.getFileSize(target))
                } else {
                    max(0L, expectedBytes - item.downloadedBytes)
                }
            if (needed > 0L) {
                // The check is skipped when rootDir is null or reports a total space of 0.
                // Otherwise a shortfall throws IOException before any transfer starts.
                if (rootDir != null && rootDir.totalSpace > 0L && needed > rootDir.usableSpace) {
                    val available = rootDir.usableSpace
                    throw IOException(
                        "ENOSPC: Stockage insuffisant; required=" + needed + "; available=" + available,
                    )
                }
            }
            // The transfer runs on the IO dispatcher with the resolved total, which may still be 0
            // or less when neither source knows the size.
            withContext(Dispatchers.IO) {
                DownloadHelper.performDownload(
                    targetId,
                    target,
                    mergedRemoteTotal,
                )
            }
        }
    }

    /**
     * Records a start breadcrumb, runs prepareDownload on IO and turns any failure into a failed
     * item. The finally block runs on success, failure and cancellation alike.
     */
    private suspend fun runDownloadJob() {
        try {
            val current = DownloadHelper.findDownload(targetId)
            if (current != null) {
                CrashReporter.recordAction(
                    "download",
                    "job_started",
                    mapOf(
                        "id" to current.id,
                        "video_id" to current.videoId,
                        "host" to DownloadHelper.hostOf(current.url),
                        "downloaded" to current.downloadedBytes.toString(),
                        "total" to current.totalBytes.toString(),
                    ),
                )
            }
            withContext(Dispatchers.IO) {
                prepareDownload()
            }
        } catch (actualFailure: Throwable) {
            // Cancellation is rethrown, so it is not reported and the item is not marked failed,
            // but the finally block still runs.
            if (actualFailure is CancellationException) {
                throw actualFailure
            }
            // A failure on an item that is already PAUSED or CANCELLED ends here, with no report
            // and no failed status.
            val errorText = DownloadHelper.findDownload(targetId)
            if (errorText?.status == DownloadStatus.PAUSED) {
                return
            }
            val paused = DownloadHelper.findDownload(targetId)
            if (paused?.status == DownloadStatus.CANCELLED) {
                return
            }
            val download = DownloadHelper.findDownload(targetId)
            val actual = actualFailure
            // With the item found, the report joins storage info for the remaining bytes with item
            // and device fields, using empty strings for null Build values. Without the item, only
            // the id is sent.
            if (download != null) {
                CrashReporter.recordException(
                    actual,
                    "download_failed",
                    DownloadHelper.storageInfo(
                        max(0L, download.totalBytes - download.downloadedBytes),
                        download.downloadedBytes,
                        download.filePath,
                    ) +
                        mapOf(
                            "id" to download.id,
                            "video_id" to download.videoId,
                            "title" to download.title,
                            "host" to DownloadHelper.hostOf(download.url),
                            "downloaded" to download.downloadedBytes.toString(),
                            "total" to download.totalBytes.toString(),
                            "target_path" to download.filePath,
                            "target_public" to DownloadHelper.isPublicFile(download.filePath).toString(),
                            "sdk" to Build.VERSION.SDK_INT.toString(),
                            "android_release" to (Build.VERSION.RELEASE ?: ""),
                            "manufacturer" to (Build.MANUFACTURER ?: ""),
                            "model" to (Build.MODEL ?: ""),
                        ),
                )
            } else {
                CrashReporter.recordException(actual, "download_failed", mapOf("id" to targetId))
            }
            val message = DownloadHelper.describeError(actual)
            // The item is marked failed with a readable message, and the same message is set as
            // the current download with the state "error".
            DownloadHelper.updateDownload(targetId, DownloadItemUpdate.failed(message))
            val error = actual
            DownloadHelper.setCurrentDownload(message, "error")
            // Re-reads the item so the notification and status update show the failed state just
            // written.
            val errorItem = DownloadHelper.findDownload(targetId)
            if (errorItem != null) {
                val item = errorItem
                DownloadHelper.showNotification(item)
                DownloadHelper.applyStatusOpt(
                    item,
                    "failure",
                    "TRANSFER",
                    error,
                    message,
                )
            }
            // The start time entry is cleared only on this failure path.
            DownloadHelper.startTimes.remove(targetId)
        } finally {
            // Frees the job slot, persists all items and starts the next queued download, so the
            // queue keeps moving after any outcome.
            DownloadHelper.jobs.remove(targetId)
            DownloadHelper.saveItems()
            DownloadHelper.startQueued()
        }
    }
}
