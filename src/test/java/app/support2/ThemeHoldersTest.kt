package app.support2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.v2.runComposeUiTest
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The theme holders' keyed slots draw what they hold, whichever form it has: lowered Kotlin (with
 * and without a Row receiver) gets the stand-in composer; source-level content (invoke(),
 * Content(), the enum's invoke(composer, changed), a ContentFunction's scope, a compiled
 * RowScope lambda) gets the real one.
 */
@RunWith(RobolectricTestRunner::class)
class ThemeHoldersTest {
    @Test
    fun holderSlotsDrawLoweredAndSourceLevelContent() = runComposeUiTest {
        setContent {
            MaterialTheme {
                Column {
                    p0.slot(ColorTokensSecondary.secondaryIconToken)()
                    p0.slot(StyleKeys.styleKeyL)()
                    p0.slot(ColorTokensPrimary.primaryBackgroundToken)()
                    p0.slot(TypographyStyles.buttonStyle)()
                    p0.slot(ThemeTokens.styleBold)()
                    Row {
                        StyleKeys.styleKeyA.invoke(this, p0.q_2(currentComposer), 0)
                        p0.scopedSlot<RowScope>(ColorTokensPrimary.primaryDisabledToken)(this)
                        p0.scopedSlot<w.s0_2>(TypographyStyles.headerStyle)(w.s0_2(this))
                    }
                }
            }
        }
        onNodeWithContentDescription("Effacer la recherche").assertExists()
        listOf("Section réservée aux adultes", "Rechercher utilisateur, appareil, admin…", "HD", "Compris", "Libérer", "Play")
            .forEach { onNodeWithText(it).assertExists() }
    }
}
