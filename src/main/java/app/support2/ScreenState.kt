package app.support2

import androidx.compose.runtime.Composable

/**
 * The content blocks ThemeTokens keys (DEFAULT, BOLD, ACCENT). No screen of this code draws them
 * and their bodies are not part of it, so each one composes nothing.
 */
enum class ScreenState : @Composable () -> Unit {
    DEFAULT, BOLD, ACCENT;

    @Composable
    override fun invoke() {
    }
}
