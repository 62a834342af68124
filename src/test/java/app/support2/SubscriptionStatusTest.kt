/*
 * Composes four expiry lines in one Column and checks how each expiresAt value is shown. A
 * date-only value appears as day/month/year. A value with a time of day shows only its date. An
 * empty value shows "Sans expiration". A value that cannot be read appears unchanged.
 */
package app.support2

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.v2.runComposeUiTest
import com.dorletia.madaflixapp.data.ZentetiaUser
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The subscription's expiry as the account cards show it. */
@RunWith(RobolectricTestRunner::class)
class SubscriptionStatusTest {
    /**
     * A packed long passed unchanged as the fifth argument to every call below.
     */
    private val white = 0xFFFFFFFFL shl 32

    @Test
    fun theExpiryLineShowsTheDateOrThatThereIsNone() = runComposeUiTest {
        setContent {
            Column {
                // The returned content is invoked directly with the current composer and 0, so all
                // four lines render inside the same Column.
                SubscriptionExpirationContent(true, false, false, false, white, ZentetiaUser(id = "4", expiresAt = "2099-12-31"))(currentComposer, 0)
                SubscriptionExpirationContent(false, false, true, false, white, ZentetiaUser(id = "5", expiresAt = "2025-06-30 18:30:00"))(currentComposer, 0)
                SubscriptionExpirationContent(false, false, false, false, white, ZentetiaUser(id = "1", expiresAt = ""))(currentComposer, 0)
                SubscriptionExpirationContent(false, false, false, false, white, ZentetiaUser(id = "9", expiresAt = "bientôt"))(currentComposer, 0)
            }
        }
        onNodeWithText("31/12/2099").assertExists()
        // The time part is dropped and only the day/month/year stays.
        onNodeWithText("30/06/2025").assertExists()
        onNodeWithText("Sans expiration").assertExists()
        // A date the app cannot read is shown as the server wrote it.
        onNodeWithText("bientôt").assertExists()
    }
}
