/*
 * Passes each launching intent and each new intent to the episode-notification, support-thread and
 * video handlers, shows the Compose Content, and on creation posts a StartupRunnable that receives
 * whether the video handler took the intent.
 */
package com.dorletia.madaflixapp

import android.content.Intent
import android.os.Bundle

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent

import app.support2.StartupRunnable
import app.support2.VideoIntentHandler

import com.dorletia.madaflixapp.notifications.EpisodeNotificationIntents

import h.a_2

import app.support.cache.SupportThreadIntentHandler

class MainActivity : ComponentActivity() {

    // ✅ Ce launcher ne doit être créé qu’une seule fois
    @Suppress("unused")
    val permissionLauncher =
        this.registerForActivityResult(a_2(1)) { }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)


        EpisodeNotificationIntents.handleIntent(intent)
        SupportThreadIntentHandler.handleOpenThreadIntent(intent)

        val handled = VideoIntentHandler.handleVideoIntent(this, intent)


        setContent {
            Content()
        }



        // Posting to the decor view runs the startup task on the main thread after onCreate
        // returns and the content has been set.
        window.decorView.post(StartupRunnable(this, handled, 0))
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent makes later getIntent calls see this intent rather than the one that created
        // the activity.
        setIntent(intent)
        EpisodeNotificationIntents.handleIntent(intent)
        SupportThreadIntentHandler.handleOpenThreadIntent(intent)
        VideoIntentHandler.handleVideoIntent(this, intent)
    }

}
