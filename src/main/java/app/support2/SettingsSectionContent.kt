package app.support2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import app.ui.ComposeHelpers

/**
 * SupportPreferenceKeys' slots. 26-28 are the first three items of the settings' app section
 * (AccessRequestListBuilder, before the storage, the display and the retry items): its title, the
 * app's version and device, and the « Où trouver les fichiers ? » guide. No file reads the others
 * and their bodies are nowhere, so they compose nothing.
 */
object SettingsSectionContent {
    @JvmField val settingKey01Content: Any = NoSettingContent
    @JvmField val settingKey02Content: Any = NoSettingContent
    @JvmField val settingKey03Content: Any = NoSettingContent
    @JvmField val settingKey04Content: Any = NoSettingContent
    @JvmField val settingKey05Content: Any = NoSettingContent
    @JvmField val settingKey06Content: Any = NoSettingContent
    @JvmField val settingKey07Content: Any = NoSettingContent
    @JvmField val settingKey10Content: Any = NoSettingContent
    @JvmField val settingKey11Content: Any = NoSettingContent
    @JvmField val settingKey12Content: Any = NoSettingContent
    @JvmField val settingKey14Content: Any = NoSettingContent
    @JvmField val settingKey25Content: Any = NoSettingContent
    @JvmField val settingKey29Content: Any = NoSettingContent
    @JvmField val settingKey30Content: Any = NoSettingContent
    @JvmField val settingKey31Content: Any = NoSettingContent
    @JvmField val settingKey26Content: Any = @Composable { _: LazyItemScope -> AppTitle() }
    @JvmField val settingKey27Content: Any = @Composable { _: LazyItemScope ->
        val context = LocalContext.current
        val info = remember(context) { collectDeviceInfo(context) }
        Column {
            ComposeHelpers.InfoRow("Version", info.appVersion)
            ComposeHelpers.InfoRow("Appareil", info.deviceName)
        }
    }
    @JvmField val settingKey28Content: Any = @Composable { _: LazyItemScope ->
        var showGuide by remember { mutableStateOf(false) }
        Column {
            TextButton(onClick = { showGuide = !showGuide }) { Text("Où trouver les fichiers ?") }
            if (showGuide) {
                GuideContent.FilesLocationQuestion()
                GuideContent.StorageLocationInfo()
            }
        }
    }
}
