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

    // SettingKeys' slots (see ComposableKinds.kt).
    companion object {
        @JvmField val settingJBody: Any = NoSettingContent
        @JvmField val settingMBody: Any = NoSettingContent
        @JvmField val settingNBody: Any = NoSettingContent
        @JvmField val settingUBody: Any = NoSettingContent
        @JvmField val settingWBody: Any = NoSettingContent
        @JvmField val settingYBody: Any = NoSettingContent
        @JvmField val settingCcBody: Any = NoSettingContent
        @JvmField val settingJjBody: Any = NoSettingContent
        @JvmField val settingKkBody: Any = NoSettingContent
    }
}
