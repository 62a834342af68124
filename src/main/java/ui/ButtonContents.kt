package ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight

/** The labels of MovieBoxContent2's buttons: the MVola row (kind 10) and the error's retry (kind 11). */
object ButtonContents {
    /** Opens the dialer on the MVola menu (ContextAction). */
    @JvmField val openContent: @Composable RowScope.() -> Unit = { Text("Ouvrir MVola", fontWeight = FontWeight.Bold) }

    /** Shows or hides the payment guide (StateToggle 12). */
    @JvmField val toggleContent: @Composable RowScope.() -> Unit = { Text("Guide de paiement") }

    @JvmField val retryContent: @Composable RowScope.() -> Unit = { Text("Réessayer") }
}
