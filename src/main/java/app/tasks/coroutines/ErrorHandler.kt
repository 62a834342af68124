package app.tasks.coroutines

import com.dorletia.madaflixapp.crash.CrashReporter

/**
 * A failure callback (MultiFunctionReference case 10 binds handleError): the failure is recorded
 * with the crash reporter under [area]. Nothing else names it.
 */
class ErrorHandler(private val area: String) {
    fun handleError(error: Throwable) = CrashReporter.recordException(error, area)
}
