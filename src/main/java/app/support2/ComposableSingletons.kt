/*
 * Each button label is a row-scoped composable lambda stored once as a field of a single object,
 * so every use gets the same instance.
 */
package app.support2

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp

/** The selection bar's button contents (SelectionToolbar). */
object ComposableSingletons {
    val deleteContent: @Composable RowScope.() -> Unit = { Text("Supprimer") }
    val activateContent: @Composable RowScope.() -> Unit = { Text("Prolonger", fontSize = 12.sp) }
    val deactivateContent: @Composable RowScope.() -> Unit = { Text("Libérer", fontSize = 12.sp) }
    /**
     * Unlike the three plain text labels, this one draws DialogButtonsLambda.clearButton, with the
     * row scope as its argument.
     */
    val clearContent: @Composable RowScope.() -> Unit = { DialogButtonsLambda.clearButton(this) }
}
