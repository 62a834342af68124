package app.engine

import io.ktor.client.engine.HttpClientEngineCapability
import io.ktor.util.AttributeKey

/** Ktor's request attribute holding the engine's capabilities (the timeout's among them), under Ktor's own name. */
object EngineKeys {
    @JvmField val capabilities = AttributeKey<MutableMap<HttpClientEngineCapability<*>, Any>>("EngineCapabilities")
}
