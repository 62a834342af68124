/*
 * Tests AppPreferences over the "zentetia_preferences" SharedPreferences file, which is wiped and
 * read again before each test: the saved-login list and the category sort mode.
 */
package com.dorletia.madaflixapp.data

import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppPreferencesTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // commit() writes synchronously, so the wipe is done before init reads the file.
        context.getSharedPreferences("zentetia_preferences", Context.MODE_PRIVATE).edit().clear().commit()
        AppPreferences.init(context)
    }

    @Test
    fun savedAccountsKeepTheEightNewestWithoutCaseDuplicates() {
        (1..9).forEach { AppPreferences.saveLoginAccount("user$it") }
        // " USER5 " matches the earlier user5 despite the spaces and case. It moves to the front
        // and keeps the typed "USER5" and the new display name. Trace: user1..user9 give user9
        // first, down to user1; moving user5 to the front and keeping eight drops user1.
        AppPreferences.saveLoginAccount(" USER5 ", ZentetiaUser(username = "user5", displayName = "Cinq", role = "admin"))

        val accounts = AppPreferences.savedLoginAccounts()

        assertEquals(8, accounts.size)
        assertEquals("USER5", accounts.first().username)
        assertEquals("Cinq", accounts.first().displayName)
        assertEquals(listOf("user9", "user8", "user7", "user6", "user4", "user3", "user2"), accounts.drop(1).map { it.username })
    }

    @Test
    fun categorySortModeIsKeptAcrossRestarts() {
        assertEquals("recent", AppPreferences.getCategorySortMode())
        AppPreferences.setCategorySortMode("a_z")

        // Initialising again reads the value back from storage, as after a restart.
        AppPreferences.init(context)

        assertEquals("a_z", AppPreferences.getCategorySortMode())
    }
}
