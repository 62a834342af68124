package com.dorletia.madaflixapp.data

import android.content.Context
import java.net.HttpURLConnection
import java.net.InetAddress
import java.net.Socket
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocket
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

/**
 * Network settings shared by the app's own HTTP connections: HTTPS connections only offer the
 * TLS versions the backend accepts (1.2 and 1.3), whatever the device enables by default.
 */
object NetworkCompat {
    private val modernProtocols = setOf("TLSv1.2", "TLSv1.3")

    private val tlsSocketFactory: SSLSocketFactory by lazy {
        val context = SSLContext.getInstance("TLS").apply { init(null, null, null) }
        ModernTlsSocketFactory(context.socketFactory)
    }

    /** Sets up the shared TLS settings ahead of the first connection of this process. */
    fun init(context: Context) {
        tlsSocketFactory
    }

    /** The TLS settings for an OkHttp client: the same TLS versions, with the platform's trust. */
    class OkHttpTlsConfig(val socketFactory: SSLSocketFactory, val trustManager: X509TrustManager)

    fun okHttpTlsConfig(): OkHttpTlsConfig? = runCatching {
        val trust = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
            .apply { init(null as java.security.KeyStore?) }.trustManagers.filterIsInstance<X509TrustManager>().first()
        val context = SSLContext.getInstance("TLS").apply { init(null, arrayOf(trust), null) }
        OkHttpTlsConfig(ModernTlsSocketFactory(context.socketFactory), trust)
    }.getOrNull()

    fun configureURLConnection(connection: HttpURLConnection) {
        if (connection is HttpsURLConnection) connection.sslSocketFactory = tlsSocketFactory
    }

    /** A video transfer's connection: the same TLS versions, and the body as sent (no gzip). */
    fun configureDownloadURLConnection(connection: HttpURLConnection) {
        configureURLConnection(connection)
        connection.setRequestProperty("Accept-Encoding", "identity")
    }

    private class ModernTlsSocketFactory(private val delegate: SSLSocketFactory) : SSLSocketFactory() {
        override fun getDefaultCipherSuites(): Array<String> = delegate.defaultCipherSuites
        override fun getSupportedCipherSuites(): Array<String> = delegate.supportedCipherSuites
        override fun createSocket(s: Socket, host: String, port: Int, autoClose: Boolean): Socket = restrict(delegate.createSocket(s, host, port, autoClose))
        override fun createSocket(host: String, port: Int): Socket = restrict(delegate.createSocket(host, port))
        override fun createSocket(host: String, port: Int, localHost: InetAddress, localPort: Int): Socket = restrict(delegate.createSocket(host, port, localHost, localPort))
        override fun createSocket(host: InetAddress, port: Int): Socket = restrict(delegate.createSocket(host, port))
        override fun createSocket(address: InetAddress, port: Int, localAddress: InetAddress, localPort: Int): Socket = restrict(delegate.createSocket(address, port, localAddress, localPort))

        private fun restrict(socket: Socket): Socket {
            if (socket is SSLSocket) {
                val enabled = socket.supportedProtocols.filter { it in modernProtocols }
                if (enabled.isNotEmpty()) socket.enabledProtocols = enabled.toTypedArray()
            }
            return socket
        }
    }
}
