package com.dorletia.madaflixapp.moviebox

import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.test.ComposeUiTest
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.v2.runComposeUiTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The Accueil tab's screens (MovieBoxKt.renderStateContent, as the tab host calls it) against the catalogue stand-in. */
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class MovieBoxTabTest {
    @get:Rule val catalogue = MovieBoxStubRule()

    @Before fun emptyPageCache() {
        MovieBoxPageCache.pagesByKey.clear()
        MovieBoxPageCache.policy = FilterType.ALL
    }

    private fun ComposeUiTest.showTab() = setContent {
        CompositionLocalProvider(LocalContext provides RuntimeEnvironment.getApplication()) {
            renderStateContent(Modifier, p0.q_2(currentComposer), 0)
        }
    }

    private fun ComposeUiTest.waitForText(text: String) =
        waitUntil(timeoutMillis = 10_000) { onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty() }

    // D1: the home lists the stand-in's sections; "Voir tout" opens the category page, which pages and filters by type.
    @Test
    fun homeSectionsOpenACategoryPageThatPagesAndFiltersByType() = runComposeUiTest {
        showTab()
        waitForText("Tendances")
        onNodeWithText("Films populaires").assertExists()
        onNodeWithText("Séries à découvrir").assertExists()

        onAllNodesWithText("Voir tout").onFirst().performClick()
        waitForText("Code Vanille")
        onNodeWithText("Rires et Rizières").assertExists()
        onNodeWithText("Le Secret du Lémurien").assertDoesNotExist()
        onNodeWithText("Charger plus").performClick()
        waitUntil(timeoutMillis = 10_000) { MovieBoxPageCache.pagesByKey.keys == setOf(1, 2) }
        onAllNodes(hasScrollToNodeAction()).onFirst().performScrollToNode(hasText("Le Secret du Lémurien"))

        onAllNodes(hasScrollToNodeAction()).onFirst().performScrollToNode(hasText("Séries"))
        onNodeWithText("Séries").performClick()
        waitForText("Les Gardiens de l'Île")
        onNodeWithText("Rires et Rizières").assertDoesNotExist()
        onNodeWithText("Retour").performClick()
        waitForText("Tendances")
    }
}
