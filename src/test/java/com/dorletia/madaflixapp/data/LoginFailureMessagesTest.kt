/*
 * Checks how login failures become the French messages the user sees. toFriendlyLoginFailure maps
 * a LoginResponse's errorCode, code, status or message to a fixed text, or passes that text
 * through. toFriendlyLoginTransportFailure maps an exception and its causes to a coded message.
 * The last test reaches the network failure through ZentetiaRepository.login aimed at a loopback
 * port with nothing listening.
 */
package com.dorletia.madaflixapp.data

import java.io.IOException
import java.net.ServerSocket
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LoginFailureMessagesTest {
    @get:Rule val backend = BackendStubRule()

    @Test
    fun serverCodesMapToTheirMessages() {
        // The one-argument call, with no fallback text, used for every case below.
        fun message(response: LoginResponse) = toFriendlyLoginFailure(response)
        // Each LoginResponse field is tried as a source on its own: errorCode here, then code,
        // status and message.
        assertTrue(message(LoginResponse(errorCode = "server_database_unavailable")).startsWith("DB-01"))
        // ADMIN_EXPIRED is one token, so it is not read as the account's own expiry
        assertTrue(message(LoginResponse(code = "ADMIN_EXPIRED")).startsWith("Le compte de votre administrateur"))
        assertTrue(message(LoginResponse(status = "expired")).startsWith("Votre compte Zentetia est expiré"))
        // Two different wordings about a device both lead to the same "already connected" message.
        assertTrue(message(LoginResponse(message = "Appareil déjà utilisé")).startsWith("Ce compte est déjà connecté"))
        assertTrue(message(LoginResponse(message = "Compte lié à un autre téléphone")).startsWith("Ce compte est déjà connecté"))
        // "lié" and "lie" count only as whole words, not inside "oublié" or "client"
        assertEquals("Mot de passe oublié", message(LoginResponse(message = "Mot de passe oublié")))
        assertEquals("Client non reconnu", message(LoginResponse(message = "Client non reconnu")))
        // A message mixing French with "suspended" still counts as a disabled account.
        assertTrue(message(LoginResponse(message = "Compte suspended")).startsWith("Ce compte est désactivé"))
    }

    @Test
    fun technicalTextFallsBackAndOtherTextIsShownWithoutAddresses() {
        // The second argument is the fallback, returned when the text is technical, such as a bare
        // HTTP status.
        assertEquals("Réessayez plus tard", toFriendlyLoginFailure(LoginResponse(message = "HTTP 418"), "Réessayez plus tard"))
        // Ordinary text is kept, but the web address and the space before it are removed.
        assertEquals("Mot de passe à changer", toFriendlyLoginFailure(LoginResponse(message = "Mot de passe à changer www.x.example/a")))
    }

    @Test
    fun transportFailuresNameTheLowestLayerThatFailed() {
        // The UnknownHostException is only the cause of the SSL error, so getting DNS-01 shows the
        // cause chain is followed down.
        val dnsUnderTls = SSLException("handshake", UnknownHostException("x"))
        assertTrue(toFriendlyLoginTransportFailure(dnsUnderTls).startsWith("DNS-01"))
        assertTrue(toFriendlyLoginTransportFailure(IOException("wrap", SocketTimeoutException())).startsWith("TIMEOUT-01"))
        // There is no cause here, so the HTTP status in the message alone selects SERVER-01.
        assertTrue(toFriendlyLoginTransportFailure(IOException("HTTP 503 from endpoint=auth/login")).startsWith("SERVER-01"))
        val cyclic = IOException("boucle")
        // The cause points back to the outer exception, so the walk must stop; the outer message
        // comes back unchanged.
        cyclic.initCause(IOException("retour", cyclic))
        assertEquals("boucle", toFriendlyLoginTransportFailure(cyclic))
    }

    @Test
    fun anUnreachableServerGivesTheNetworkMessage() {
        // ServerSocket(0) takes a free port and `use` closes it at once, so the API address points
        // at a port where the connection is refused.
        System.setProperty(ZentetiaApi.API_URLS_PROPERTY, "http://127.0.0.1:${ServerSocket(0).use { it.localPort }}/api")

        assertFailsWith("NET-01") { ZentetiaRepository().login("rivo", BackendStubRule.PASSWORD, backend.device("phone-a")) }
    }
}
