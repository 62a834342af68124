/*
 * Hosts LoginScreen alone under the dark Material theme, after initialising AppSession and
 * AppPreferences with this activity, and records a finished login in loggedIn.
 */
package com.dorletia.madaflixapp.host

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import app.support2.LoginScreen
import com.dorletia.madaflixapp.data.AppPreferences
import com.dorletia.madaflixapp.data.AppSession

/** The login screen alone, as the start command's stand-in while MainActivity's chain does not compile. */
class LoginActivity : ComponentActivity() {
    /**
     * Only the onLoggedIn callback sets this flag; the register and anonymous-message callbacks do
     * nothing.
     */
    var loggedIn = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppSession.init(this)
        AppPreferences.init(this)
        setContent {
            MaterialTheme(colorScheme = darkColorScheme()) {
                LoginScreen(onLoggedIn = { loggedIn = true }, onOpenRegister = {}, onOpenAnonymousMessages = {})
            }
        }
    }
}
