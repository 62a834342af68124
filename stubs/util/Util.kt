// Stand-in for media3's Util under the invented package `util`, with the member called:
// createHandler(callback) = Util.createHandlerForCurrentLooper (the main looper where the thread has none),
// scaleToMicros = msToUs and parseEventDuration = parseXsDateTime over UTF-8 bytes (a DASH event's time).
package util

import android.os.Handler
import android.os.Looper

object Util {
    @JvmStatic fun createHandler(callback: Handler.Callback): Handler = Handler(Looper.myLooper() ?: Looper.getMainLooper(), callback)

    /** Milliseconds as microseconds; the unset time (Long.MIN_VALUE + 1) stays unset. */
    @JvmStatic fun scaleToMicros(timeMs: Long): Long = if (timeMs == Long.MIN_VALUE + 1) timeMs else timeMs * 1000

    /** An xs:dateTime in UTF-8 ("2024-05-01T10:00:00Z", with an offset or none, meaning UTC) as epoch milliseconds. */
    @JvmStatic @Throws(media.ParserException::class)
    fun parseEventDuration(bytes: ByteArray): Long {
        val text = String(bytes, Charsets.UTF_8).trim()
        return try {
            java.time.OffsetDateTime.parse(text).toInstant().toEpochMilli()
        } catch (e: java.time.format.DateTimeParseException) {
            try {
                java.time.LocalDateTime.parse(text).toInstant(java.time.ZoneOffset.UTC).toEpochMilli()
            } catch (e2: java.time.format.DateTimeParseException) {
                throw media.ParserException("Invalid date/time: $text", e2)
            }
        }
    }
}
