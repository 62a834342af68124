/*
 * Two activities that each show one screen alone, in a dark MaterialTheme, for Host.launch to
 * compose. Both set up AppSession and AppPreferences with the activity before setContent, so the
 * screen finds both ready. AccessRequestActivity counts the callbacks its screen fires, and
 * DeviceInfoActivity keeps the route value the screen works on.
 */
package com.dorletia.madaflixapp.host

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.runtime.currentComposer
import app.support2.SupportAccessScreen
import com.dorletia.madaflixapp.data.AppPreferences
import com.dorletia.madaflixapp.data.AppSession
import com.dorletia.madaflixapp.moviebox.RouteSection

/** The "register" route's screen alone, as the root router calls it. */
class AccessRequestActivity : ComponentActivity() {
    /**
     * Incremented by the screen's back callback, so a test can count how often it went back.
     */
    var backs = 0
    /**
     * Incremented by the callback that opens messages.
     */
    var messagesOpened = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppSession.init(this)
        AppPreferences.init(this)
        setContent {
            MaterialTheme(colorScheme = darkColorScheme()) {
                SupportAccessScreen({ backs++ }, { messagesOpened++ }, p0.q_2(currentComposer), 0)
            }
        }
    }
}

/** The "device_info" route's content alone (RouteSection 21), with the route state it writes. */
class DeviceInfoActivity : ComponentActivity() {
    /**
     * Built when the activity is constructed, before onCreate; it stays public so a host can read
     * it after taps.
     */
    val route = p0.d_2.Q("device_info", p0.p0_2.z)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppSession.init(this)
        AppPreferences.init(this)
        setContent {
            MaterialTheme(colorScheme = darkColorScheme()) {
                RouteSection(21, route).invoke()
            }
        }
    }
}
