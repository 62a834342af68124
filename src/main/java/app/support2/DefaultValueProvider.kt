/*
 * Supplies initial values by kind. Most kinds return a new mutableStateOf holder with a fixed
 * start value, kind 7 returns Unit, kinds 19 and 20 build OkHttpClient instances, and unknown
 * kinds return null. Each invoke call creates a fresh object, so a caller that needs one shared
 * instance must keep the result.
 */
package app.support2

import androidx.compose.runtime.mutableStateOf
import com.dorletia.madaflixapp.data.NetworkCompat
import java.util.concurrent.TimeUnit
import okhttp3.ConnectionSpec
import okhttp3.OkHttpClient
import okhttp3.Protocol

class DefaultValueProvider(val kind: Int) : Function0<Any?> {

    override fun invoke(): Any? {

        return when (kind) {

            0 -> mutableStateOf(0)

            1 -> mutableStateOf(ScreenTab.Downloads)

            2 -> mutableStateOf("main")

            3 -> mutableStateOf(0)

            4 -> mutableStateOf("")

            5 -> mutableStateOf(false)

            6 -> mutableStateOf("")

            7 -> Unit

            8 -> mutableStateOf("members")

            9 -> mutableStateOf("")

            10 -> mutableStateOf("")

            11 -> mutableStateOf("")

            12 -> mutableStateOf(false)

            13 -> mutableStateOf(false)

            14 -> mutableStateOf("")

            15 -> mutableStateOf(false)

            16 -> mutableStateOf(1)

            17 -> mutableStateOf(false)

            18 -> mutableStateOf(1)

            19 -> {
                // The client allows HTTP/1.1 only and waits up to 30s to connect and 120s for
                // reads and writes. It accepts modern TLS, compatible TLS and cleartext
                // connections.
                val builder = OkHttpClient.Builder()
                    .retryOnConnectionFailure(true)
                    .followRedirects(true)
                    .followSslRedirects(true)
                    .connectTimeout(30000L, TimeUnit.MILLISECONDS)
                    .readTimeout(120000L, TimeUnit.MILLISECONDS)
                    .writeTimeout(120000L, TimeUnit.MILLISECONDS)
                    .protocols(listOf(Protocol.HTTP_1_1))
                    .connectionSpecs(
                        listOf(
                            ConnectionSpec.MODERN_TLS, ConnectionSpec.COMPATIBLE_TLS, ConnectionSpec.CLEARTEXT
                        )
                    )

                val tlsConfig = NetworkCompat.okHttpTlsConfig()
                // Without a config from NetworkCompat, the builder keeps OkHttp's default socket
                // factory and trust manager.
                if (tlsConfig != null) {
                    builder.sslSocketFactory(tlsConfig.socketFactory, tlsConfig.trustManager)
                }

                builder.build()
            }

            // A client with OkHttp's default settings.
            20 -> OkHttpClient()

            else -> null

        }
    }
}
