package app.support2

import androidx.compose.runtime.Composable

/**
 * A fixed piece of screen content that draws itself when called. Holders implement one of the two
 * members: most override [invoke]; some override [Content], which [invoke] calls. A holder must
 * override one of them, or each would call the other forever.
 */
interface ComposableContent {
    @Composable
    operator fun invoke() {
        Content()
    }

    @Composable
    fun Content() {
        invoke()
    }

    // SupportPreferenceKeys' slots 13 and 15-20: no file reads them and their bodies are nowhere.
    companion object {
        @JvmField val settingKey13Content: Any = NoSettingContent
        @JvmField val settingKey15Content: Any = NoSettingContent
        @JvmField val settingKey16Content: Any = NoSettingContent
        @JvmField val settingKey17Content: Any = NoSettingContent
        @JvmField val settingKey18Content: Any = NoSettingContent
        @JvmField val settingKey19Content: Any = NoSettingContent
        @JvmField val settingKey20Content: Any = NoSettingContent
    }
}
