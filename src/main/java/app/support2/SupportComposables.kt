package app.support2

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/** Fixed pieces of the support screens' content (SearchResultsContent's). */
object SupportComposables {
    /** The participant search's hint. */
    @JvmField val searchPlaceholder: @Composable () -> Unit = { Text("Rechercher un participant") }

    /** The participant search's leading mark. */
    @JvmField val searchLeadingIcon: @Composable () -> Unit = { Icon(Icons.Filled.Search, null) }

    /** The red button's content: the bin and « Supprimer le groupe ». */
    @JvmField val dangerButtonContent: @Composable RowScope.() -> Unit = {
        Icon(Icons.Filled.Delete, null)
        Spacer(Modifier.width(8.dp))
        Text("Supprimer le groupe", fontWeight = FontWeight.Medium)
    }
}
