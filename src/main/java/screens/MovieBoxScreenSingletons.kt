package screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** The labels of SearchContent's error row: the retry button and the one that empties the search. */
object `ComposableSingletons$MovieBoxScreenKt` {
    val actionButtonContent: @Composable RowScope.() -> Unit = { Text("Réessayer") }
    val stateButtonContent: @Composable RowScope.() -> Unit = { Text("Effacer") }
}
