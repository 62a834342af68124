package app.support2

import com.dorletia.madaflixapp.data.AppPreferences
import com.dorletia.madaflixapp.data.ZentetiaUser
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * I3, the rule the reminder rests on: in the last four days it shows once a day, again for a renewed
 * account. (The reminder itself, AccountExpiryBanner and DiagnosticStrings.UserDialog, waits for
 * moviebox/ComposeContentLambda, which draws its pay button.)
 */
@RunWith(RobolectricTestRunner::class)
class ExpiryReminderTest {
    @Before fun setUp() = AppPreferences.init(RuntimeEnvironment.getApplication())

    @Test
    fun theReminderShowsOnceADayInTheLastFourDaysOnly() {
        val user = ZentetiaUser(id = "5", expiresAt = "2030-01-04")
        assertEquals(listOf(true, true, false, false), listOf(0L, 4L, 5L, -1L).map { AppPreferences.shouldShowExpirationReminder(user, it) })
        AppPreferences.markExpirationReminderShown(user)
        assertEquals(false, AppPreferences.shouldShowExpirationReminder(user, 3))
        // A renewed account (another expiry date) is reminded again the same day.
        assertEquals(true, AppPreferences.shouldShowExpirationReminder(user.copy(expiresAt = "2030-02-04"), 3))
        // An account without id is never reminded.
        assertEquals(false, AppPreferences.shouldShowExpirationReminder(ZentetiaUser(expiresAt = "2030-01-04"), 1))
    }
}
