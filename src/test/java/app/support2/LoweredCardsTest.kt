/*
 * Renders several small composables together under one MaterialTheme and checks each one by its
 * visible text. These are a collection header with a count, a snackbar text, a titles count, two
 * info rows and the login error card. The error card reads a mutable LoginUiState. The test
 * replaces that state and waits for idle, so it can see the card's wording follow the new error.
 */
package app.support2

import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Color
import app.series.LoginUiState
import com.dorletia.madaflixapp.moviebox.LoadingTextComposable
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.v2.runComposeUiTest
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Lowered files drawn through the stand-in composer: a catalogue header and the login error card
 * (Kotlin), a snackbar text, a catalogue row's title count and the account card's info rows (Java).
 */
@RunWith(RobolectricTestRunner::class)
class LoweredCardsTest {
    @Test
    fun collectionHeaderSnackbarTextTitleCountAccountRowsAndLoginErrorCardRender() = runComposeUiTest {
        // The backend's raw error is kept in state so the card's shorter wording can be checked
        // for two different errors.
        val error = mutableStateOf(LoginUiState(error = "Nom d’utilisateur ou mot de passe incorrect"))
        setContent {
            MaterialTheme {
                p0.slot(CollectionHeader(0, 37, 1))()
                p0.slot(SnackbarTextContent(0, true, true))()
                p0.slot(LoadingTextComposable(12, false))()
                p0.slot(ParamsLambda("Nom d’utilisateur", "rivo", 0L, null, 0, 12))()
                // The badge colour is passed as its packed value converted to Long, and this row
                // also carries the "Actif" label.
                p0.slot(ParamsLambda("Date d’expiration", "31/12/2026", Color(0xFF22C55E).value.toLong(), "Actif", 0, 0))()
                Card { LoginContentLambda(error, 0).invoke(layout.CardScope(this), p0.q_2(currentComposer), 0) }
            }
        }
        onNodeWithText("STREAMHUB COLLECTION").assertExists()
        onNodeWithText("Séries").assertExists()
        // The count 37 given to CollectionHeader and the word "titres" are checked as two separate
        // text nodes.
        onNodeWithText("37").assertExists()
        onNodeWithText("titres").assertExists()
        onNodeWithText("Sous-titre téléchargé").assertExists()
        // The 12 given to LoadingTextComposable shows as a single node, "12 titres".
        onNodeWithText("12 titres").assertExists()
        listOf("Nom d’utilisateur", "rivo", "Date d’expiration", "31/12/2026", "Actif").forEach { onNodeWithText(it).assertExists() }
        // The card shows its own short message rather than the raw error text.
        onNodeWithText("Identifiants incorrects").assertExists()
        error.value = LoginUiState(error = "Votre compte Zentetia est expiré et désactivé.")
        waitForIdle()
        onNodeWithText("Compte expiré et désactivé").assertExists()
    }
}
