/*
 * Downloads one tracked item over HttpURLConnection, resuming from the bytes already in the target
 * by sending a Range header. run looks up the item through DownloadHelper and sorts the response
 * into four cases: already complete, restart from zero, temporary error or other error. It then
 * resolves a total size and registers the connection in DownloadHelper.connections while the body
 * is copied. Copying stops at end of stream, on coroutine cancellation, when the id is in
 * cancelledIds, or when the status is PAUSED or CANCELLED. Progress goes through a shared LongRef,
 * and speed is reported about every 450 ms.
 */
package app.download2

import com.dorletia.madaflixapp.data.NetworkCompat
import java.io.BufferedInputStream
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.net.HttpURLConnection
import java.net.URL
import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.ensureActive

class HttpUrlDownloadTask {
    /**
     * Size known before the request; checked against the file on 416 and used as the fallback
     * total; 0 or less means unknown.
     */
    private final val expectedSize: Long
    private final val filePath: String
    private final val taskId: String

    constructor(filePath: String, taskId: String, expectedSize: Long) {
        this.filePath = filePath
        this.taskId = taskId
        this.expectedSize = expectedSize
    }

    public suspend fun run() {
        val downloaded: Ref.LongRef = Ref.LongRef()
        val actualSize: Long = DownloadHelper.getFileSize(this.filePath)
        // A missing or empty target (size 0 or less) counts as no saved progress.
        val savedSize: Long? = if (actualSize > 0L) actualSize else null
        // Resume from what is already on disk, else start at 0.
        downloaded.element = savedSize ?: 0L
        // Returns without error if the task is no longer tracked or has no URL.
        val item: DownloadItem = DownloadHelper.findDownload(this.taskId) ?: return
        val url: String = item.url ?: return

        val conn: HttpURLConnection = URL(url).openConnection() as HttpURLConnection
        // 30 s to connect and 120 s between reads; redirects are followed.
        conn.setConnectTimeout(30000)
        conn.setReadTimeout(120000)
        conn.setInstanceFollowRedirects(true)
        NetworkCompat.configureDownloadURLConnection(conn)
        DownloadHelper.applyHeaders(conn)
        conn.setRequestProperty("Connection", "keep-alive")
        // Example: 1,000 bytes already on disk sends "bytes=1000-", asking only for the rest.
        if (downloaded.element > 0L) {
            conn.setRequestProperty("Range", "bytes=${downloaded.element}-")
        }

        conn.connect()

        val responseCode: Int = conn.getResponseCode()
        val resolvedTotal: Long = this.expectedSize
        // 416 with a file that already has the expected size means the download is complete.
        if (responseCode == 416 && this.expectedSize > 0L && DownloadHelper.getFileSize(this.filePath) >= this.expectedSize) {
            conn.disconnect()
            DownloadHelper.finishDownload(this.expectedSize, this.expectedSize, this.taskId)
            return
        } else {
            if (downloaded.element > 0L && responseCode == 200) {
                // The server ignored the range: start over.
                downloaded.element = 0L
                if (!this.filePath.startsWith("content://", true)) {
                    File(this.filePath).delete()
                }
            } else if (!listOf(200, 206).contains(responseCode)) {
                conn.disconnect()
                // 408, 425, 429 and any 5xx get a message marking the server as temporarily
                // unavailable; every other status apart from 200 and 206 gets the invalid-response
                // message. Both carry the code.
                if (responseCode == 408 || responseCode == 425 || responseCode == 429 || (500 <= responseCode && responseCode < 600)) {
                    throw HttpStatusException(responseCode, "Serveur temporairement indisponible: ${responseCode}")
                }

                throw HttpStatusException(responseCode, "Réponse serveur invalide: ${responseCode}")
            }

            // -1 when the header is absent.
            val bodyLength: Long = conn.getHeaderFieldLong("Content-Length", -1L)
            val contentRangeTotal: Long = DownloadHelper.parseFileSize(conn.getHeaderField("Content-Range"))
            val total: Long
            // Precedence: the Content-Range total first, then offset plus body length for a
            // resumed 206 (2,000 saved + 3,000 body = 5,000), then the body length of a 200, then
            // expectedSize. A result of 0 means unknown and disables the completeness check at the
            // end.
            if (contentRangeTotal > 0L) {
                total = contentRangeTotal
            } else if (responseCode == 206 && downloaded.element > 0L && bodyLength > 0L) {
                total = downloaded.element + bodyLength
            } else if (responseCode == 200 && bodyLength > 0L) {
                total = bodyLength
            } else if (resolvedTotal <= 0L) {
                total = if (bodyLength > 0L) bodyLength else 0L
            } else {
                total = resolvedTotal
            }

            // Marks the item DOWNLOADING with the resolved total and the current byte count.
            DownloadHelper.updateDownload(this.taskId, DownloadProgressUpdater(total, downloaded, 1))
            // Registered before the body opens; each exit path below removes this entry again.
            DownloadHelper.connections[this.taskId] = conn
            val bufferSize: Int = 262144
            // If opening the body fails, the connection is released and unregistered before the
            // error is rethrown.
            val input: InputStream = try {
                conn.getInputStream()
            } catch (e: Throwable) {
                conn.disconnect()
                DownloadHelper.connections.remove(this.taskId)
                throw e
            }
            val bufferedInput: BufferedInputStream = if (input is BufferedInputStream) input else BufferedInputStream(input, bufferSize)
            val output: OutputStream = try {
                // Append is requested only when resuming; after a restart or a fresh start the
                // counter is 0.
                DownloadHelper.openOutputStream2(this.filePath, downloaded.element > 0L)
            } catch (e: Throwable) {
                bufferedInput.close()
                conn.disconnect()
                DownloadHelper.connections.remove(this.taskId)
                throw e
            }
            val buffer: ByteArray = ByteArray(bufferSize)
            var speedWindowStart: Long = System.currentTimeMillis()
            var speedWindowBytes: Long = downloaded.element

            try {
                // Each pass checks coroutine cancellation, then cancelledIds, then the item's
                // status. A missing item (null status) keeps the download going, while PAUSED or
                // CANCELLED falls through to the break.
                while (true) {
                    coroutineContext.ensureActive()
                    if (!DownloadHelper.cancelledIds.contains(this.taskId)) {
                        val currentItem: DownloadItem? = DownloadHelper.findDownload(this.taskId)
                        val status: DownloadStatus?
                        if (currentItem != null) {
                            status = currentItem.status
                        } else {
                            status = null
                        }

                        if (status != DownloadStatus.PAUSED && status != DownloadStatus.CANCELLED) {
                            val read: Int = bufferedInput.read(buffer)
                            if (read == -1) {
                                break
                            }

                            output.write(buffer, 0, read)
                            downloaded.element += read.toLong()
                            val now: Long = System.currentTimeMillis()
                            val elapsed: Long = now - speedWindowStart
                            // Speed is only computed once at least 450 ms have passed since the
                            // window started.
                            if (elapsed < 450L) {
                                continue
                            }

                            // Bytes per second over the window: 900,000 bytes in 450 ms gives
                            // 900,000 * 1000 / 450 = 2,000,000.
                            val locspeed: Long = (downloaded.element - speedWindowBytes) * 1000L / Math.max(1L, elapsed)
                            DownloadHelper.onLowSpeed(this.taskId, downloaded.element, total, locspeed)
                            speedWindowBytes = downloaded.element
                            speedWindowStart = now
                            continue
                        }
                    }
                    break
                }

                output.flush()
            } finally {
                output.close()
                bufferedInput.close()
                conn.disconnect()
                DownloadHelper.connections.remove(this.taskId)
            }

            // Pause or cancel ends quietly; the written bytes stay and become the resume offset of
            // a later run.
            if (DownloadHelper.cancelledIds.contains(this.taskId)) {
                return
            }

            if (DownloadHelper.findDownload(this.taskId)?.status == DownloadStatus.PAUSED) {
                return
            }

            if (DownloadHelper.findDownload(this.taskId)?.status == DownloadStatus.CANCELLED) {
                return
            }

            // With a known total, a stream that ends early is an error; with total 0 any length is
            // accepted.
            if (total > 0L && downloaded.element < total) {
                throw IOException("Téléchargement incomplet")
            }

            // Reports the bytes actually counted, including the resumed offset, together with the
            // resolved total.
            DownloadHelper.finishDownload(downloaded.element, total, this.taskId)
        }
    }
}
