/*
 * Renders two status rows through applyTheme, choosing the dark or light ThemeColors from a
 * mutable flag, then scans captured pixels to see which scheme's error color appears. Flipping the
 * flag after the first check recomposes the content. The same scan must then find the other
 * scheme's error color and no longer the first one.
 */
package app.screens

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.toPixelMap
import androidx.compose.ui.test.captureToImage
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.v2.runComposeUiTest
import app.support2.StatusRow
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import p0.run

/** The root content's theme call: the permission rows take the dark or the light colors as the flag says. */
@RunWith(RobolectricTestRunner::class)
class AppThemeTest {
    @Test
    fun permissionRowsTakeTheDarkOrLightThemeColors() = runComposeUiTest {
        val darkColors = ThemeColors(darkColorScheme())
        val lightColors = ThemeColors(lightColorScheme())
        // Held in compose state, so writing it later recomposes the setContent block and runs the
        // theme choice again.
        val darkMode = mutableStateOf(true)
        val rows = { composer: Any?, _: Any? ->
            (composer as p0.q_2).run {
                Column {
                    StatusRow("Notifications", false)
                    StatusRow("Stockage", true)
                }
            }
        }
        setContent {
            // As ScreenContentFunction picks them.
            applyTheme(if (darkMode.value) darkColors else lightColors, null, null, rows, currentComposer, 3072)
        }
        onNodeWithText("Requis").assertExists()
        onNodeWithText("OK").assertExists()
        // Captures the whole root as a pixel map and reports whether any pixel exactly equals the
        // scheme's error color; the scan stops at the first match. The paired assertions depend on
        // the two schemes' error colors being different.
        fun shown(colors: ThemeColors) = onRoot().captureToImage().toPixelMap().let { map ->
            (0 until map.width).any { x -> (0 until map.height).any { y -> map[x, y] == colors.scheme.error } }
        }
        assertEquals(listOf(true, false), listOf(shown(darkColors), shown(lightColors)))
        darkMode.value = false
        // Lets the recomposition and redraw caused by the flag finish before the pixels are
        // captured again.
        waitForIdle()
        assertEquals(listOf(false, true), listOf(shown(darkColors), shown(lightColors)))
    }
}
