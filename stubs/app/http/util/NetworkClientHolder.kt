// Stand-in for Ktor's OkHttp engine (ktor-client-okhttp is not served here; the app names it
// NetworkClientHolder): its settings (a client handed in whole, or a block run on the builder) and
// the shared prototype that new clients copy. Only the members MultiFunctionReference case 11 reads.
package app.http.util

import app.support.HttpClientConfig
import app.support.HttpClientConfigBuilder

class NetworkClientHolder(val config: EngineSettings = EngineSettings()) {
    companion object {
        val clientPrototype: Lazy<HttpClientConfig> = lazy { HttpClientConfig(HttpClientConfigBuilder()) }
    }
}

class EngineSettings {
    var preconfigured: HttpClientConfig? = null
    var configure: (HttpClientConfigBuilder) -> Unit = {}
}
