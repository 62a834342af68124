/*
 * Checks ZentetiaRepository's login, me and logout together with what AppSession stores. It covers
 * a stored token and user, refused passwords, expired accounts and expired administrators, the
 * one-device limit, and what an administrator's changes do to a later me call. Those tests sign in
 * as "tahina" to call the admin API, then put rivo's earlier token and user back with
 * AppSession.save, so that me runs from rivo's session.
 */
package com.dorletia.madaflixapp.data

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ZentetiaRepositoryLoginTest {
    @get:Rule val backend = BackendStubRule()
    private val repository = ZentetiaRepository()

    @Test
    fun loginSavesTheSessionAndLinksTheDevice() {
        val user = backend.login("rivo", "phone-a")

        assertEquals("rivo", AppSession.user()?.username)
        assertTrue(AppSession.token().orEmpty().isNotBlank())
        // The login result lists only the device it signed in from.
        assertEquals(listOf("phone-a"), user.linkedDevices.map { it.deviceId })
        // the account allows one device, so a second phone is refused
        assertFailsWith("déjà connecté sur un autre appareil") { repository.login("rivo", BackendStubRule.PASSWORD, backend.device("phone-b")) }
    }

    @Test
    fun loginRefusesAWrongPasswordAndAnExpiredAccount() {
        assertFailsWith("mot de passe incorrect") { repository.login("rivo", "faux", backend.device("phone-a")) }
        assertFailsWith("Votre compte Zentetia est expiré") { repository.login("lova", BackendStubRule.PASSWORD, backend.device("phone-a")) }
        // Neither failed login leaves a token behind.
        assertNull(AppSession.token())
    }

    @Test
    fun anExpiredAdministratorBlocksItsUsersUnlessTheKingOverrides() {
        // hery's own password is right, but the administrator's expiry blocks the login.
        assertFailsWith("compte de votre administrateur est expiré") { repository.login("hery", BackendStubRule.PASSWORD, backend.device("phone-h")) }

        val overridden = backend.login("fara")

        // fara's administrator has expired too, but the override flag lets the login through.
        assertTrue(overridden.adminIsExpired == true && overridden.kingAccessOverrideActive)
        assertTrue(AppSession.isLoggedIn())
    }

    @Test
    fun meRefreshesTheStoredUserWithWhatTheAdminChanged() = runBlocking {
        val rivo = backend.login("rivo", "phone-a")
        // Kept before signing in as the administrator, which replaces the session.
        val token = AppSession.token()!!
        backend.login("tahina")
        ZentetiaApi().updateAdminUsers(listOf(rivo.id), "2031-06-30")
        // Restores rivo's token with the old user record, so me has something stale to refresh.
        AppSession.save(token, rivo)

        repository.me(backend.device("phone-a"))

        assertEquals("2031-06-30", AppSession.user()?.expiresAt)
        // me updates the user but keeps the token it was called with.
        assertEquals(token, AppSession.token())
    }

    @Test
    fun meSignsOutADeviceTheAdminReleased() = runBlocking {
        val rivo = backend.login("rivo", "phone-a")
        val oldToken = AppSession.token()!!
        backend.login("tahina")
        ZentetiaApi().resetAdminUsersDevice(listOf(rivo.id))
        // rivo now signs in on phone-b after the release, so phone-a's old token is no longer the
        // linked device's.
        backend.login("rivo", "phone-b")
        AppSession.save(oldToken, rivo)

        assertFailsWith("libéré par l’administrateur") { repository.me(backend.device("phone-a")) }
        // The refused me call also clears the stored session.
        assertFalse(AppSession.isLoggedIn())
    }

    @Test
    fun aLoggedOutTokenIsRefused() = runBlocking {
        backend.login("rivo")
        repository.logout()

        // me is called without a device; the token that logout ended is refused.
        assertFailsWith("Session expirée") { repository.me() }
    }
}
