package com.dorletia.madaflixapp.host

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import app.support2.CollectionHeader
import app.support2.SnackbarTextContent

/** Runs screens that compile while MainActivity's chain does not: the start command's stand-in. */
class ScreenActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            MaterialTheme {
                Column {
                    p0.slot(CollectionHeader(0, 37, 1))()
                    p0.slot(SnackbarTextContent(0, true, false))()
                }
            }
        }
    }
}
