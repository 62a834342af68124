package app.support2

import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import app.series.LoginUiState
import com.dorletia.madaflixapp.moviebox.LoadingTextComposable
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.v2.runComposeUiTest
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Lowered files drawn through the stand-in composer: a catalogue header and the login error card
 * (Kotlin), a snackbar text and a catalogue row's title count (Java).
 */
@RunWith(RobolectricTestRunner::class)
class LoweredCardsTest {
    @Test
    fun collectionHeaderSnackbarTextTitleCountAndLoginErrorCardRender() = runComposeUiTest {
        val error = mutableStateOf(LoginUiState(error = "Nom d’utilisateur ou mot de passe incorrect"))
        setContent {
            MaterialTheme {
                p0.slot(CollectionHeader(0, 37, 1))()
                p0.slot(SnackbarTextContent(0, true, true))()
                p0.slot(LoadingTextComposable(12, false))()
                Card { LoginContentLambda(error, 0).invoke(layout.CardScope(this), p0.q_2(currentComposer), 0) }
            }
        }
        onNodeWithText("STREAMHUB COLLECTION").assertExists()
        onNodeWithText("Séries").assertExists()
        onNodeWithText("37").assertExists()
        onNodeWithText("titres").assertExists()
        onNodeWithText("Sous-titre téléchargé").assertExists()
        onNodeWithText("12 titres").assertExists()
        onNodeWithText("Identifiants incorrects").assertExists()
        error.value = LoginUiState(error = "Votre compte Zentetia est expiré et désactivé.")
        waitForIdle()
        onNodeWithText("Compte expiré et désactivé").assertExists()
    }
}
