package ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight

/** The labels of MovieBoxContent2's buttons: the MVola row (kind 10) and the error's retry (kind 11). */
object ButtonContents {
    private val open: @Composable RowScope.() -> Unit = { Text("Ouvrir MVola", fontWeight = FontWeight.Bold) }
    private val toggle: @Composable RowScope.() -> Unit = { Text("Guide de paiement") }
    private val retry: @Composable RowScope.() -> Unit = { Text("Réessayer") }

    /** Opens the dialer on the MVola menu (ContextAction). */
    @JvmField val openContent: Any = x0.a_2(open, true, 0)

    /** Shows or hides the payment guide (StateToggle 12). */
    @JvmField val toggleContent: Any = x0.a_2(toggle, true, 0)

    @JvmField val retryContent: Any = x0.a_2(retry, true, 0)
}
