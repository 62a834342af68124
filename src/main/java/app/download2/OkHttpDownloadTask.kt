/*
 * Downloads one tracked item with an OkHttp call, resuming from the bytes already in the target
 * through a Range header. The call is registered in DownloadHelper.okHttpCalls from just before it
 * executes until run exits. The response goes through the same cases as the HttpURLConnection
 * task: already complete, restart from zero, or error. A total size is then resolved and the body
 * is copied in a loop that stops at end of stream, on coroutine cancellation, when the id is in
 * cancelledIds, or when the status is PAUSED or CANCELLED. Progress is shared through a LongRef,
 * and speed is reported about every 600 ms.
 */
package app.download2

import android.os.Build
import java.io.BufferedInputStream
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import okhttp3.Call
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody

class OkHttpDownloadTask {
    /**
     * Size known before the request; checked against the file on 416 and used as the fallback
     * total; 0 or less means unknown.
     */
    private final val expectedSize: Long
    private final val filePath: String
    private final val scope: CoroutineScope
    private final val taskId: String

    constructor(scope: CoroutineScope, filePath: String, taskId: String, expectedSize: Long) {
        this.scope = scope
        this.filePath = filePath
        this.taskId = taskId
        this.expectedSize = expectedSize
    }

    public suspend fun run() {
        val downloaded: Ref.LongRef = Ref.LongRef()
        val actualSize: Long = DownloadHelper.getFileSize(this.filePath)
        val savedSize: Long? = if (actualSize > 0L) actualSize else null
        // Resume from what is already on disk, else start at 0.
        downloaded.element = savedSize ?: 0L
        // Only a missing item ends the run early; the stored url is used as it is.
        val item: DownloadItem = DownloadHelper.findDownload(this.taskId) ?: return
        val url: String = item.url
        val request: Request.Builder = Request.Builder().url(url).method("GET", null)
        // Headers come from DownloadHelper.buildHeaders for this url.
        for ((key, value) in DownloadHelper.buildHeaders(url)) {
            request.addHeader(key, value)
        }
        // Example: 1,000 bytes already on disk sends "bytes=1000-".
        if (downloaded.element > 0L) {
            request.addHeader("Range", "bytes=${downloaded.element}-")
        }
        // The client comes from DownloadHelper.lock.value; the call is registered before execute
        // and removed again if execute throws.
        val call: Call = DownloadHelper.lock.value.newCall(request.build())
        DownloadHelper.okHttpCalls[this.taskId] = call
        val response: Response = try {
            call.execute()
        } catch (e: Throwable) {
            DownloadHelper.okHttpCalls.remove(this.taskId)
            throw e
        }

        try {
        // use closes the response on every exit, including the early return and the throws below.
        response.use {
            val responseCode: Int = response.code
            val resolvedTotal: Long = this.expectedSize
            // 416 with a file that already has the expected size means the download is complete.
            if (responseCode == 416 && this.expectedSize > 0L && DownloadHelper.getFileSize(this.filePath) >= this.expectedSize) {
                // No body is read; the expected size is reported as both the downloaded count and
                // the total.
                DownloadHelper.finishDownload(this.expectedSize, this.expectedSize, this.taskId)
                return
            } else {
                if (downloaded.element > 0L && responseCode == 200) {
                    // The server ignored the range: start over.
                    downloaded.element = 0L
                    if (!this.filePath.startsWith("content://", true)) {
                        File(this.filePath).delete()
                    }
                } else if (responseCode != 200 && responseCode != 206) {
                    throw HttpStatusException(responseCode, "Réponse serveur invalide: ${responseCode}")
                }

                val body: ResponseBody = response.body ?: throw IOException("Réponse vidéo vide")
                // -1 when the length is unknown.
                val bodyLength: Long = body.contentLength()
                val contentRangeTotal: Long = DownloadHelper.parseFileSize(response.header("Content-Range"))
                val total: Long
                // Precedence: the Content-Range total, then the body length of a 200, then offset
                // plus body for a resumed 206 (2,000 saved + 3,000 body = 5,000), then
                // expectedSize. A result of 0 disables the completeness check.
                if (contentRangeTotal > 0L) {
                    total = contentRangeTotal
                } else if (responseCode == 200 && bodyLength > 0L) {
                    total = bodyLength
                } else if (responseCode == 206 && downloaded.element > 0L && bodyLength > 0L) {
                    total = downloaded.element + bodyLength
                } else if (resolvedTotal <= 0L) {
                    total = if (bodyLength > 0L) bodyLength else 0L
                } else {
                    total = resolvedTotal
                }

                DownloadHelper.updateDownload(this.taskId, DownloadProgressUpdater(total, downloaded, 0))
                // 64 KiB buffer on API level 25 and below, 256 KiB above that.
                val bufferSize: Int = if (Build.VERSION.SDK_INT <= 25) 65536 else 262144
                val input: InputStream = body.source().inputStream()
                val bufferedInput: BufferedInputStream = if (input is BufferedInputStream) input else BufferedInputStream(input, bufferSize)
                // Append is requested only when resuming.
                val output: OutputStream = DownloadHelper.openOutputStream2(this.filePath, downloaded.element > 0L)
                val buffer: ByteArray = ByteArray(bufferSize)
                var speedWindowStart: Long = System.currentTimeMillis()
                var speedWindowBytes: Long = downloaded.element

                try {
                    while (true) {
                        // Each pass checks coroutine cancellation, then cancelledIds, then the
                        // status. A missing item keeps the download going, while PAUSED or
                        // CANCELLED breaks out.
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
                                // Speed is only computed once at least 600 ms have passed since
                                // the window started.
                                if (elapsed < 600L) {
                                    continue
                                }

                                // Bytes per second over the window: 1,200,000 bytes in 600 ms
                                // gives 2,000,000. Clamped at 0 before it is reported.
                                var locspeed: Long = (downloaded.element - speedWindowBytes) * 1000L / Math.max(1L, elapsed)
                                if (locspeed < 0L) {
                                    locspeed = 0L
                                }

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
                    // Close errors are swallowed, so they cannot replace an exception thrown by
                    // the loop.
                    this.closeQuietly(output, bufferedInput)
                    DownloadHelper.okHttpCalls.remove(this.taskId)
                }

                // Pause or cancel ends quietly, keeping the written bytes as the next run's resume
                // offset.
                if (DownloadHelper.cancelledIds.contains(this.taskId)) {
                    return
                }

                if (DownloadHelper.findDownload(this.taskId)?.status == DownloadStatus.PAUSED) {
                    return
                }

                if (DownloadHelper.findDownload(this.taskId)?.status == DownloadStatus.CANCELLED) {
                    return
                }

                // With a known total, a stream that ends early is an error; with total 0 any
                // length is accepted.
                if (total > 0L && downloaded.element < total) {
                    throw IOException("Téléchargement incomplet")
                }

                // Reports the counted bytes, including the resumed offset, with the resolved
                // total.
                DownloadHelper.finishDownload(downloaded.element, total, this.taskId)
            }
        }
        } finally {
            // Clears the registration on every exit from the response block, including the 416
            // return and the thrown errors.
            DownloadHelper.okHttpCalls.remove(this.taskId)
        }

        return
    }

    /**
     * Closes the output first, then the input, each in its own try so a failure on one still
     * closes the other; null streams are skipped and every close error is discarded.
     */
    private fun closeQuietly(output: OutputStream?, input: InputStream?) {
        try {
            output?.close()
        } catch (e: Throwable) {
        }

        try {
            input?.close()
        } catch (e: Throwable) {
        }
    }
}
