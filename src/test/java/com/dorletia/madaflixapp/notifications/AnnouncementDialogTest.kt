/*
 * Drives AnnouncementManager and the AnnouncementDialog composable together in a Compose UI test.
 * handle publishes an announcement into the current state flow, the test content collects that
 * flow and passes it to the dialog, and the dialog's callbacks report dismissals and link clicks
 * back to the test. Dismissals are stored in AppPreferences, so setUp must initialise it before
 * each test. A stored dismissal stops matching once the announcement is edited with a newer
 * updatedAt. The last test only requires that ContextAction kind 9 returns without throwing for a
 * link no activity can open.
 */
package com.dorletia.madaflixapp.notifications

import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.v2.runComposeUiTest
import app.common.ContextAction
import com.dorletia.madaflixapp.data.AppPreferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import work.state.DiagnosticStrings

/** The announcement on screen, its actions, and a dismissed one remembered. */
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class AnnouncementDialogTest {
    private val announcement = AppAnnouncement(
        id = "a7", title = "Nouvelle saison", message = "Les Voisins reviennent lundi.",
        actionLabel = "Voir le site", actionUrl = "https://example.invalid/saison", updatedAt = "2026-01-20 08:00:00",
    )

    @Before
    fun setUp() = AppPreferences.init(RuntimeEnvironment.getApplication())

    @Test
    fun theAnnouncementIsShownAndClosingItRemembersIt() = runComposeUiTest {
        val links = mutableListOf<Any?>()
        var dismissed: Any? = null
        // Called before setContent, so the first composition already sees a current announcement.
        AnnouncementManager.handle(announcement)
        setContent {
            val current by AnnouncementManager.current.collectAsState()
            DiagnosticStrings.AnnouncementDialog(current, { dismissed = it }, { links += it }, {})
        }

        onNodeWithText("ANNONCE ZENTETIA").assertExists()
        onNodeWithText("Nouvelle saison").assertExists()
        onNodeWithText("Les Voisins reviennent lundi.").assertExists()
        onNodeWithText("Annonce visible en plein écran").assertExists()
        // The click passes the whole announcement to the second callback, and the dialog stays
        // open afterwards.
        onNodeWithText("Voir le site").performClick()
        assertEquals(listOf<Any?>(announcement), links)
        onNodeWithText("Nouvelle saison").assertExists()
        // With an action link, the close button reads "J'ai compris"; "Fermer" appears only in the
        // linkless case tested below.
        onNodeWithText("Fermer").assertDoesNotExist()

        onNodeWithText("J'ai compris").performClick()
        // Lets the recomposition triggered by the dismissal finish before the test checks that the
        // dialog is gone.
        waitForIdle()
        assertEquals(announcement, dismissed)
        onNodeWithText("Nouvelle saison").assertDoesNotExist()
        assertTrue(AppPreferences.isAppAnnouncementDismissed(announcement))
        // Handing a dismissed announcement in again leaves current null, so the dialog does not
        // return.
        AnnouncementManager.handle(announcement)
        assertNull(AnnouncementManager.current.value)
    }

    @Test
    fun anEditedAnnouncementShowsAgainAndWithoutALinkHasNoLinkButton() = runComposeUiTest {
        AppPreferences.dismissAppAnnouncement(announcement)
        // An empty actionUrl removes the link button, and the newer updatedAt keeps the stored
        // dismissal from matching this copy.
        val edited = announcement.copy(actionUrl = "", updatedAt = "2026-01-21 08:00:00")
        AnnouncementManager.handle(edited)
        assertFalse(AppPreferences.isAppAnnouncementDismissed(edited))
        setContent {
            val current by AnnouncementManager.current.collectAsState()
            DiagnosticStrings.AnnouncementDialog(current, {}, {}, {})
        }

        onNodeWithText("Nouvelle saison").assertExists()
        onNodeWithText("Voir le site").assertDoesNotExist()
        onNodeWithText("Fermer").performClick()
        waitForIdle()
        assertNull(AnnouncementManager.current.value)
    }

    @Test
    fun aLinkNoInstalledAppCanOpenDoesNothing() {
        // With checkActivities(true), Robolectric throws ActivityNotFoundException when no
        // activity resolves a started intent, so this test fails if the action launches the
        // unresolvable link unguarded.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)
        ContextAction(9, RuntimeEnvironment.getApplication()).invoke(announcement.copy(actionUrl = "zentetia://x"))
    }
}
