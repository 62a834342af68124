// Stand-in for the OkHttp client settings that Ktor's OkHttp engine copies (ktor-client-okhttp is not
// served here; the app names the builder, the settings and the dispatcher HttpClientConfigBuilder,
// HttpClientConfig and RequestDispatcher). The settings are OkHttp's own types; a new builder starts
// from a default OkHttpClient's. Only the members MultiFunctionReference case 11 uses.
package app.support

import java.net.Proxy
import java.net.ProxySelector
import java.util.concurrent.TimeUnit
import javax.net.SocketFactory
import javax.net.ssl.HostnameVerifier
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.X509TrustManager
import okhttp3.Authenticator
import okhttp3.Cache
import okhttp3.CertificatePinner
import okhttp3.ConnectionPool
import okhttp3.ConnectionSpec
import okhttp3.CookieJar
import okhttp3.Dns
import okhttp3.EventListener
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.internal.tls.CertificateChainCleaner

typealias RequestDispatcher = okhttp3.Dispatcher

class HttpClientConfigBuilder {
    private val defaults = OkHttpClient()
    var dispatcher: RequestDispatcher = defaults.dispatcher
    var connectionPool: ConnectionPool = defaults.connectionPool
    val interceptors: MutableList<Interceptor> = mutableListOf()
    val networkInterceptors: MutableList<Interceptor> = mutableListOf()
    var authenticator: Authenticator = defaults.authenticator
    var eventListenerFactory: EventListener.Factory = defaults.eventListenerFactory
    var retryOnConnectionFailure: Boolean = defaults.retryOnConnectionFailure
    var followRedirects: Boolean = defaults.followRedirects
    var followSslRedirects: Boolean = defaults.followSslRedirects
    var cookieJar: CookieJar = defaults.cookieJar
    var cache: Cache? = defaults.cache
    var dns: Dns = defaults.dns
    var proxy: Proxy? = defaults.proxy
    var proxySelector: ProxySelector? = defaults.proxySelector
    var proxyAuthenticator: Authenticator = defaults.proxyAuthenticator
    var socketFactory: SocketFactory = defaults.socketFactory
    var sslSocketFactory: SSLSocketFactory? = defaults.sslSocketFactory
    var x509TrustManager: X509TrustManager? = defaults.x509TrustManager
    var connectionSpecs: List<ConnectionSpec> = defaults.connectionSpecs
    var protocols: List<Protocol> = defaults.protocols
    var hostnameVerifier: HostnameVerifier = defaults.hostnameVerifier
    var certificatePinner: CertificatePinner = defaults.certificatePinner
    var certificateChainCleaner: CertificateChainCleaner? = defaults.certificateChainCleaner
    /** Timeouts in ms, 0 for none. */
    var callTimeout: Int = defaults.callTimeoutMillis
    var connectTimeout: Int = defaults.connectTimeoutMillis
    var readTimeout: Int = defaults.readTimeoutMillis
    var writeTimeout: Int = defaults.writeTimeoutMillis

    /**
     * These setters store the milliseconds without any range check, so a negative value or one
     * above Int.MAX_VALUE ms is silently truncated by toInt(). OkHttp's builder instead throws
     * IllegalArgumentException for a negative duration, for one over Int.MAX_VALUE milliseconds,
     * and for a nonzero duration that comes to 0 ms.
     */
    fun connectTimeout(timeout: Long, unit: TimeUnit) = apply { connectTimeout = unit.toMillis(timeout).toInt() }
    fun readTimeout(timeout: Long, unit: TimeUnit) = apply { readTimeout = unit.toMillis(timeout).toInt() }
    fun writeTimeout(timeout: Long, unit: TimeUnit) = apply { writeTimeout = unit.toMillis(timeout).toInt() }
}

/** The settings a builder held when the client was made. */
class HttpClientConfig(builder: HttpClientConfigBuilder) {
    val dispatcher = builder.dispatcher
    val connectionPool = builder.connectionPool
    val interceptors: List<Interceptor> = builder.interceptors.toList()
    val networkInterceptors: List<Interceptor> = builder.networkInterceptors.toList()
    val authenticator = builder.authenticator
    val eventListenerFactory = builder.eventListenerFactory
    val retryOnConnectionFailure = builder.retryOnConnectionFailure
    val followRedirects = builder.followRedirects
    val followSslRedirects = builder.followSslRedirects
    val cookieJar = builder.cookieJar
    val cache = builder.cache
    val dns = builder.dns
    val proxy = builder.proxy
    val proxySelector = builder.proxySelector
    val proxyAuthenticator = builder.proxyAuthenticator
    val socketFactory = builder.socketFactory
    val sslSocketFactory = builder.sslSocketFactory
    val x509TrustManager = builder.x509TrustManager
    val connectionSpecs = builder.connectionSpecs
    val protocols = builder.protocols
    val hostnameVerifier = builder.hostnameVerifier
    val certificatePinner = builder.certificatePinner
    val certificateChainCleaner = builder.certificateChainCleaner
    val callTimeout = builder.callTimeout
    val connectTimeout = builder.connectTimeout
    val readTimeout = builder.readTimeout
    val writeTimeout = builder.writeTimeout
}
