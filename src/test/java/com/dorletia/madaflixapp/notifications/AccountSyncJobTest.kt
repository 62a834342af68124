/*
 * Exercises session re-validation through AccountSyncJob.refreshAccount and resolveSessionError,
 * after the test has signed in using this device's id. Changes on the server side go through
 * asOther, which swaps in another account's session to call the admin endpoints and then restores
 * the saved token and user. The code under test therefore sees the test's own session, but with
 * the backend already changed. Each case checks the outcome on AppSession, and for refreshAccount
 * also checks that AccountRefreshSignal.version rises by exactly one, whether the session survives
 * or ends.
 */
package com.dorletia.madaflixapp.notifications

import app.support2.collectDeviceInfo
import app.support2.resolveSessionError
import com.dorletia.madaflixapp.data.AccountRefreshSignal
import com.dorletia.madaflixapp.data.AppSession
import com.dorletia.madaflixapp.data.BackendStubRule
import com.dorletia.madaflixapp.data.ZentetiaApi
import com.dorletia.madaflixapp.data.ZentetiaRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Session re-validation (me + device update) against the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
class AccountSyncJobTest {
    @get:Rule val backend = BackendStubRule()
    private val context = RuntimeEnvironment.getApplication()
    /**
     * A getter, so collectDeviceInfo is re-read on each use; signing in with this id binds the
     * session to the device the sync code reports.
     */
    private val thisDevice get() = collectDeviceInfo(context).deviceId

    /** Runs [block] signed in as [username] (on its own device), then puts the current session back. */
    private fun asOther(username: String, block: suspend ZentetiaApi.() -> Unit) {
        // The !! makes the test fail at once if asOther is called before any login.
        val token = AppSession.token()!!
        val user = AppSession.user()!!
        // This login replaces AppSession's stored session, and ZentetiaApi uses that session for
        // the calls made in block.
        backend.login(username)
        runBlocking { ZentetiaApi().block() }
        // Only the local session is restored; whatever block changed on the backend stays changed.
        AppSession.save(token, user)
    }

    @Test
    fun anAccountUpdatedPushRefreshesTheStoredAccountAndTellsTheScreens() {
        backend.login("rivo", thisDevice)
        // Sets a new expiry for account id "4", which the assertion below shows is the account
        // signed in on this device.
        asOther("tahina") { updateAdminUsers(listOf("4"), "2099-06-30") }
        val before = AccountRefreshSignal.version.value

        runBlocking { AccountSyncJob.refreshAccount(context) }

        assertTrue(AppSession.isLoggedIn())
        assertEquals("2099-06-30", AppSession.user()?.expiresAt)
        // The device update sent this device's figures with the refresh.
        assertEquals(collectDeviceInfo(context).model, AppSession.user()?.linkedDevices?.single()?.model)
        // Compared with the value read just before rather than a fixed number, because the signal
        // is process-wide and earlier code may already have bumped it.
        assertEquals(before + 1, AccountRefreshSignal.version.value)
    }

    @Test
    fun aDeviceTheAdministratorReleasedEndsTheSessionAndTheSignalStillGoesOut() {
        backend.login("rivo", thisDevice)
        // Releases the device of account "4" on the backend, freeing its place.
        asOther("tahina") { resetAdminUsersDevice(listOf("4")) }
        // The account is then used on another device, which takes the free place.
        asOther("rivo") {}
        val before = AccountRefreshSignal.version.value

        runBlocking { AccountSyncJob.refreshAccount(context) }

        assertFalse(AppSession.isLoggedIn())
        assertNull(AppSession.token())
        // The signal is bumped on this sign-out path too, not only when the refresh succeeds.
        assertEquals(before + 1, AccountRefreshSignal.version.value)
    }

    @Test
    fun expiredAccountsOrAdministratorsAreSignedOutWithTheirReasonAndNetworkFailuresKeepTheSession() {
        backend.login("rivo", thisDevice)
        // Expires administrator id "2" with a past date; the message asserted below shows that the
        // signed-in account depends on that administrator.
        asOther("roi") { updateAdminUsers(listOf("2"), "2020-01-31") }
        // Returns a user-facing reason and clears the session when the account can no longer be
        // used, or returns null when the session stands.
        val adminExpired = runBlocking { resolveSessionError(ZentetiaRepository(), collectDeviceInfo(context)) }
        assertEquals("Le compte de votre administrateur est expiré. Votre accès Zentetia est suspendu jusqu’au renouvellement de son compte.", adminExpired)
        assertFalse(AppSession.isLoggedIn())

        // fara's administrator is expired too, but the king's override keeps her in.
        backend.login("fara", thisDevice)
        // Null with the session kept: the override described above wins over the expired
        // administrator.
        assertNull(runBlocking { resolveSessionError(ZentetiaRepository(), collectDeviceInfo(context)) })
        assertTrue(AppSession.isLoggedIn())

        // Now expires account id "7" itself, which is the account that just signed in; this
        // wording differs from the administrator case, so only "expiré" is checked.
        asOther("roi") { updateAdminUsers(listOf("7"), "2020-01-31") }
        val ownExpired = runBlocking { resolveSessionError(ZentetiaRepository(), collectDeviceInfo(context)) }
        // Passing the message as the assertion text shows the actual reason whenever it lacks the
        // word.
        assertTrue(ownExpired, ownExpired!!.contains("expiré"))
        assertFalse(AppSession.isLoggedIn())

        backend.login("roi", thisDevice)
        // Nothing listens at this address, so every API call fails at the network level.
        System.setProperty(ZentetiaApi.API_URLS_PROPERTY, "http://127.0.0.1:1/api")
        // A network failure gives null and keeps the session, unlike the expiry cases above.
        assertNull(runBlocking { resolveSessionError(ZentetiaRepository(), collectDeviceInfo(context)) })
        assertTrue(AppSession.isLoggedIn())
    }
}
