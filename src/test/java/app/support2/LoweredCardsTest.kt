package app.support2

import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.v2.runComposeUiTest
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Lowered files drawn through the stand-in composer: a catalogue header (Kotlin), a snackbar text (Java). */
@RunWith(RobolectricTestRunner::class)
class LoweredCardsTest {
    @Test
    fun collectionHeaderAndSnackbarTextRender() = runComposeUiTest {
        setContent {
            MaterialTheme {
                p0.slot(CollectionHeader(0, 37, 1))()
                p0.slot(SnackbarTextContent(0, true, true))()
            }
        }
        onNodeWithText("STREAMHUB COLLECTION").assertExists()
        onNodeWithText("Séries").assertExists()
        onNodeWithText("37").assertExists()
        onNodeWithText("titres").assertExists()
        onNodeWithText("Sous-titre téléchargé").assertExists()
    }
}
