/*
 * Tests DirectLoginTransport.login against a JDK HttpServer on loopback. The server has three
 * paths: a 404, an HTML page with status 200, and a JSON reply with text before it. Each handler
 * records the request path, its query cut at the nonce, and the JSON body. The tests check the
 * order in which routes are tried, which fields are trimmed, and the failure codes that stop a
 * login.
 */
package com.dorletia.madaflixapp.data

import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.ServerSocket
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DirectLoginTransportTest {
    private val hits = mutableListOf<String>()
    private val bodies = mutableListOf<JSONObject>()
    private lateinit var server: HttpServer
    private lateinit var base: String
    private val device = DeviceInfo("dev-1", "Pixel", "Google", "Pixel 8", "15", "1.2.27")

    @Before
    fun startServer() {
        // Port 0 takes any free port; base is built from the real port after start.
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        reply("/missing", 404, "<html>Not Found</html>")
        reply("/html", 200, "<html>maintenance</html>")
        // Text comes before the JSON, yet the login must still parse it. allowed_series "a; b|a"
        // must come out as ["a", "b"].
        reply("/api", 200, """warning: notice {"ok":true,"token":"tok","user":{"id":"7","username":"rivo","allowed_series":"a; b|a"}}""")
        server.start()
        base = "http://127.0.0.1:${server.address.port}"
    }

    @After
    fun stopServer() = server.stop(0)

    private fun reply(path: String, status: Int, body: String) {
        server.createContext(path) { exchange ->
            hits += "${exchange.requestURI.path}?${exchange.requestURI.query.substringBefore("&_login_nonce")}"
            bodies += JSONObject(exchange.requestBody.readBytes().toString(Charsets.UTF_8))
            val bytes = body.toByteArray()
            exchange.responseHeaders.add("Connection", "close") // as the request asks: no kept connection
            exchange.sendResponseHeaders(status, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
    }

    /**
     * Binds a free port and closes it at once, so the URL points at a port nothing listens on;
     * that route fails without reaching the server.
     */
    private fun closedPortUrl(): String = "http://127.0.0.1:${ServerSocket(0).use { it.localPort }}/api"

    @Test
    fun triesEachRouteInTurnUntilOneAnswers() = runBlocking {
        val response = DirectLoginTransport.login(
            listOf(closedPortUrl(), "$base/missing", " $base/api ", "$base/api"),
            "  rivo ", " pw ", device
        )

        assertTrue(response.ok)
        assertEquals("tok", response.token)
        assertEquals(listOf("a", "b"), response.user!!.allowedSeries)
        // The closed port leaves no hit, and the 404 is passed over. " $base/api " answers after
        // trimming, so the fourth route is never tried.
        assertEquals(listOf("/missing?endpoint=auth/login", "/api?endpoint=auth/login"), hits)
        // The username is sent trimmed, while the password keeps its spaces.
        assertEquals("rivo", bodies.last().getString("username"))
        assertEquals(" pw ", bodies.last().getString("password"))
        assertEquals("dev-1", bodies.last().getJSONObject("device").getString("device_id"))
    }

    @Test
    fun aRejectedRouteStopsTheLoginWithItsCode() = runBlocking {
        // An HTML page, even with status 200, stops the login: /api is never tried, as the hits
        // show.
        assertFailure("LOGIN_PROTOCOL_HTML_RESPONSE HTTP_200") {
            DirectLoginTransport.login(listOf("$base/html", "$base/api"), "rivo", "pw", device)
        }
        assertEquals(listOf("/html?endpoint=auth/login"), hits)
        // With only blank routes, no request is made and the login fails with the no-route code.
        assertFailure("LOGIN_LOCAL_NO_API_ROUTE") {
            DirectLoginTransport.login(listOf(" ", ""), "rivo", "pw", device)
        }
    }

    private suspend fun assertFailure(code: String, block: suspend () -> Unit) {
        try {
            block()
            fail("expected $code")
        } catch (error: DirectLoginTransport.LoginTransportException) {
            // startsWith lets the message carry details after the code.
            assertTrue(error.message, error.message!!.startsWith(code))
        }
    }
}
