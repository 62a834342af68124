package ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** The language chips' labels and the tick of the chosen one (MovieBoxContent2 kind 9). */
object LanguageOptions {
    @JvmField val malagasyLabel: @Composable () -> Unit = { Text("Malagasy") }
    @JvmField val frenchLabel: @Composable () -> Unit = { Text("Français") }
    @JvmField val malagasyIcon: @Composable () -> Unit = { Icon(Icons.Filled.Check, null) }
    @JvmField val frenchIcon: @Composable () -> Unit = { Icon(Icons.Filled.Check, null) }
}
