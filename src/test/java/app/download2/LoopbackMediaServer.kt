package app.download2

import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.Collections
import kotlin.random.Random

/**
 * A video host on loopback for the download tests: serves [bytes] at /video.mp4 with byte ranges
 * (206 and Content-Range), like a real video CDN. [status] makes every request fail with that code,
 * [cutFirst] sends only the first half of the body on the first transfer and drops the connection,
 * [chunkDelayMs] slows the body down (64 KiB per chunk) so a transfer can be paused midway, and
 * [reportedTotal] makes the size probe announce another total, [emptyBodies] drops every transfer
 * before its first byte.
 */
class LoopbackMediaServer(size: Int = 300_000) {
    val bytes: ByteArray = Random(42).nextBytes(size)
    @Volatile var status: Int = 0
    @Volatile var cutFirst = false
    @Volatile var chunkDelayMs = 0L
    @Volatile var reportedTotal: Long = 0L
    /** Every transfer announces the whole body and then sends nothing. */
    @Volatile var emptyBodies = false
    /** The Range header of each request ("" when none), in order. */
    val ranges: MutableList<String> = Collections.synchronizedList(mutableListOf())
    private var transfers = 0
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)

    val url: String get() = "http://127.0.0.1:${server.address.port}/video.mp4"

    fun start(): LoopbackMediaServer = apply {
        server.executor = java.util.concurrent.Executors.newCachedThreadPool()
        server.createContext("/video.mp4") { exchange ->
            val range = exchange.requestHeaders.getFirst("Range").orEmpty()
            ranges += range
            try {
                if (status != 0) {
                    exchange.sendResponseHeaders(status, -1)
                    return@createContext
                }
                val total = bytes.size.toLong()
                exchange.responseHeaders.add("Accept-Ranges", "bytes")
                exchange.responseHeaders.add("Content-Type", "video/mp4")
                val start: Int
                val end: Int
                if (range.startsWith("bytes=")) {
                    start = range.removePrefix("bytes=").substringBefore('-').toInt()
                    end = range.substringAfter('-').toIntOrNull() ?: (bytes.size - 1)
                    if (start >= bytes.size) {
                        exchange.responseHeaders.add("Content-Range", "bytes */$total")
                        exchange.sendResponseHeaders(416, -1)
                        return@createContext
                    }
                    val announced = if (reportedTotal > 0L && start == 0 && end == 0) reportedTotal else total
                    exchange.responseHeaders.add("Content-Range", "bytes $start-$end/$announced")
                    exchange.sendResponseHeaders(206, (end - start + 1).toLong())
                } else {
                    start = 0
                    end = bytes.size - 1
                    exchange.sendResponseHeaders(200, total)
                }
                val isTransfer = end > start
                val cut = isTransfer && cutFirst && synchronized(this) { transfers++ == 0 }
                val last = if (isTransfer && emptyBodies) start else if (cut) start + (end - start + 1) / 2 else end + 1
                var position = start
                exchange.responseBody.let { out ->
                    while (position < last) {
                        val count = minOf(64 * 1024, last - position)
                        out.write(bytes, position, count)
                        out.flush()
                        position += count
                        if (chunkDelayMs > 0) Thread.sleep(chunkDelayMs)
                    }
                }
            } catch (error: Exception) {
                // The client went away (pause, cancel): nothing more to send.
            } finally {
                exchange.close()
            }
        }
        server.start()
    }

    fun stop() = server.stop(0)
}
