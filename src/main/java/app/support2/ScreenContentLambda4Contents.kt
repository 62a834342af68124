package app.support2

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** The image viewer's buttons (ScreenContentLambda4): close, and back to the fitted image. */
object ImageViewerContents {
    val close: @Composable () -> Unit = { Icon(Icons.Filled.Close, "Fermer", tint = Color.White) }
    val resetZoom: @Composable RowScope.() -> Unit = { Text("Réinitialiser", color = Color.White) }
}

/** The publication assistant's buttons (ScreenContentLambda4 kind 3), named from the card's description. */
object AssistantButtonContents {
    val topLeft: @Composable RowScope.() -> Unit = { Text("Formulaire") }
    val topRight: @Composable RowScope.() -> Unit = { Text("Destinataires") }
    val bottomLeft: @Composable RowScope.() -> Unit = { Text("Messages") }
    val bottomRight: @Composable RowScope.() -> Unit = { Text("Statistiques") }
    val fullWidth: @Composable RowScope.() -> Unit = { Text("Ouvrir la page de gestion") }
}
