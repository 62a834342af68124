/*
 * Tests AppSession's stored sign-in (the "zentetia_session" SharedPreferences file) and the expiry
 * rules of ZentetiaUser. The session is cleared before each test. Expired users are signed out
 * both when they are saved and when they are later found stored.
 */
package com.dorletia.madaflixapp.data

import android.content.Context
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppSessionTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        AppSession.init(context)
        AppSession.clear()
    }

    @Test
    fun savingAnExpiredUserSignsOutInsteadOfStoringIt() {
        AppSession.save("live-token", ZentetiaUser(id = "1", username = "rivo"))
        assertTrue(AppSession.isLoggedIn())

        // Saving an expired user also clears the live session saved before it.
        AppSession.save("new-token", ZentetiaUser(id = "2", username = "hery", expiresAt = "2001-01-01"))

        assertNull(AppSession.token())
        assertNull(AppSession.user())
        assertFalse(AppSession.isLoggedIn())
    }

    @Test
    fun isLoggedInClearsAStoredUserThatHasExpiredSince() {
        val expired = ZentetiaUser(id = "1", username = "rivo", accountStatus = "expired")
        // Written straight to the file, bypassing save's expiry check. After init the token reads
        // back unchanged, until isLoggedIn checks the user.
        context.getSharedPreferences("zentetia_session", Context.MODE_PRIVATE).edit()
            .putString("token", "stored-token")
            .putString("user", Json.encodeToString(ZentetiaUser.serializer(), expired))
            .commit()
        AppSession.init(context)
        assertEquals("stored-token", AppSession.token())

        assertFalse(AppSession.isLoggedIn())
        assertNull(AppSession.token())
    }

    @Test
    fun expiryRulesLetTheKingOverridePassOnlyTheAdminChecks() {
        // adminIsExpired is the check the king override may pass; validUntil, the user's own
        // expiry, is not.
        val adminExpired = ZentetiaUser(id = "1", adminIsExpired = true)
        assertTrue(adminExpired.isExpired())
        assertFalse(adminExpired.copy(kingAccessOverrideActive = true).isExpired())
        // the user's own expiry wins over the override
        assertTrue(adminExpired.copy(kingAccessOverrideActive = true, validUntil = "2001-01-01").isExpired())
        // a date-only expiry lasts to the end of that day, in the server's time zone
        val lastDay = ZentetiaUser(id = "1", expiresAt = "2030-05-01")
        // Expiry falls at 23:59:59 on the given day: one millisecond earlier the user is still
        // valid, and at that instant expired.
        val endOfDay = ZentetiaDateTime.parseMillis("2030-05-01 23:59:59")!!
        assertFalse(lastDay.isExpired(endOfDay - 1))
        assertTrue(lastDay.isExpired(endOfDay))
        // "lifetime" is not a date, and it never expires.
        assertFalse(ZentetiaUser(id = "1", expiresAt = "lifetime").isExpired())
    }
}
