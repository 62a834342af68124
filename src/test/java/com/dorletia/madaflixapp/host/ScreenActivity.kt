/*
 * Shows whatever composable the test stored in the companion's screen, inside a full-size Surface
 * under the dark theme, after initialising the session and preference stores.
 */
package com.dorletia.madaflixapp.host

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.darkColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.dorletia.madaflixapp.data.AppPreferences
import com.dorletia.madaflixapp.data.AppSession

/** One screen alone in the app's dark theme: the test sets [screen] before launching it. */
class ScreenActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppSession.init(this)
        AppPreferences.init(this)
        // The composable is read once here, so a later change to screen does not alter this
        // activity.
        val content = screen
        setContent { MaterialTheme(colorScheme = darkColorScheme()) { Surface(Modifier.fillMaxSize()) { content(this) } } }
    }

    companion object {
        /**
         * Every launch in the process shares this value; if left unset, it shows an empty Surface.
         */
        var screen: @Composable (ScreenActivity) -> Unit = {}
    }
}
