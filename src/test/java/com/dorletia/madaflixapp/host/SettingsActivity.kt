package com.dorletia.madaflixapp.host

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import app.screens.ThemeColors
import app.screens.applyTheme
import app.support2.MutableStateUpdater
import app.ui.ComposeHelpers
import com.dorletia.madaflixapp.data.AppPreferences
import com.dorletia.madaflixapp.data.AppSession

/**
 * The Paramètres tab alone, as the tab host shows it (SettingsContentLambda's last section): the
 * theme picked from the saved dark theme flag, the flag's setter MutableStateUpdater(15), the
 * device entry opening the "device_info" route and the logout recorded.
 */
class SettingsActivity : ComponentActivity() {
    val darkTheme = mutableStateOf<Any?>(false)
    val route = mutableStateOf("main")
    var loggedOut = false
    val darkColors = ThemeColors(darkColorScheme())
    val lightColors = ThemeColors(lightColorScheme())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppSession.init(this)
        AppPreferences.init(this)
        darkTheme.value = AppPreferences.isDarkTheme()
        val screen = { composer: Any?, _: Any? ->
            ComposeHelpers.SettingsToggle(
                darkTheme.value as Boolean, MutableStateUpdater(15, darkTheme), { route.value = "device_info" }, { loggedOut = true },
                null, composer, 0,
            )
        }
        setContent {
            applyTheme(if (darkTheme.value as Boolean) darkColors else lightColors, null, null, screen, currentComposer, 0)
        }
    }
}
