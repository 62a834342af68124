// Stand-in for Ktor's logger factory (io.ktor.util.logging.KtorSimpleLogger, an org.slf4j.LoggerFactory
// lookup) under the invented name logging.LoggerFactory: getLogger(name) hands on to KtorSimpleLogger.
package logging

import io.ktor.util.logging.KtorSimpleLogger
import org.slf4j.Logger

object LoggerFactory {
    @JvmStatic
    fun getLogger(name: String): DurationLogger = Named(KtorSimpleLogger(name))

    private class Named(logger: Logger) : DurationLogger, Logger by logger
}
