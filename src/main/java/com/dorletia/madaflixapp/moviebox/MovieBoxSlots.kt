package com.dorletia.madaflixapp.moviebox

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** The external catalogue's button labels (MovieBoxScreenContent2 kind 0: a dialog's dismiss). */
object MovieBoxSlots {
    @JvmField val dismissLabel: @Composable RowScope.() -> Unit = { Text("Annuler") }
}
