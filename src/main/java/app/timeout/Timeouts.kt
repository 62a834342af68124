package app.timeout

import io.ktor.util.logging.KtorSimpleLogger
import java.io.IOException

// Ktor's request timeout as SuspendBlock's last case reports it.

typealias TimeoutConfig = io.ktor.client.plugins.HttpTimeoutConfig

object TimeoutPlugin {
    /** The engine capability the timeout's settings are kept under. */
    @JvmField val key = io.ktor.client.plugins.HttpTimeoutCapability
}

object TimeoutLog {
    @JvmField val logger = KtorSimpleLogger("io.ktor.client.plugins.HttpTimeout")
}

class RequestTimeoutException(message: String) : IOException(message)
