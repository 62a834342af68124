package app.reporting

import com.dorletia.madaflixapp.crash.CrashReporter

/** A caught failure reported with one key and its value: [CrashReporter.recordException]. */
object ErrorReporter {
    @JvmStatic
    fun report(key: String, value: String, error: Throwable, area: String) =
        CrashReporter.recordException(error, area, mapOf(key to value))
}
