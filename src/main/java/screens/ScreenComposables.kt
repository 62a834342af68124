/*
 * Holds four private composable lambdas, two icons and two button labels, and exposes each through
 * a public field that passes it to x0.a_2 with the same arguments, true and 0; the lambdas are
 * private, so callers reach them only through those fields.
 */
package screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight

/**
 * Content slots of CategoryPanelContent: the search field's clear button (kind 2) and the member
 * management header's buttons (kind 1).
 */
object ScreenComposables {
    /**
     * The second argument is the icon's content description, which accessibility services read
     * aloud instead of the image.
     */
    private val clear: @Composable () -> Unit = { Icon(Icons.Filled.Close, "Effacer") }
    private val headerAction: @Composable () -> Unit = { Icon(Icons.Filled.Search, "Rechercher") }
    /**
     * These two take a RowScope receiver, so they can only run where a RowScope is given, such as
     * a Button's content slot.
     */
    private val primaryButton: @Composable RowScope.() -> Unit = { Text("Créer un utilisateur", fontWeight = FontWeight.Bold, maxLines = 1) }
    private val secondaryButton: @Composable RowScope.() -> Unit = { Text("Actualiser", maxLines = 1) }

    @JvmField val clearButtonContent: Any = x0.a_2(clear, true, 0)
    @JvmField val headerActionContent: Any = x0.a_2(headerAction, true, 0)
    @JvmField val primaryButtonContent: Any = x0.a_2(primaryButton, true, 0)
    @JvmField val secondaryButtonContent: Any = x0.a_2(secondaryButton, true, 0)
}
