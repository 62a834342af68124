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
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import p0.run

/** Fixed pieces of the support screens' content (SearchResultsContent's). */
object SupportComposables {
    /** The participant search's hint. */
    @JvmField val searchPlaceholder: @Composable () -> Unit = { Text("Rechercher un participant") }

    /** The participant search's leading mark. */
    @JvmField val searchLeadingIcon: @Composable () -> Unit = { Icon(Icons.Filled.Search, null) }

    /** The red button's content: the bin and « Supprimer le groupe ». */
    /** A support list's placeholder row while it loads: two grey bars where a thread's name and last message go. */
    @Composable
    fun PlaceholderRow() = Column(Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 10.dp)) {
        val shade = Modifier.background(MaterialTheme.colorScheme.surfaceVariant, RoundedCornerShape(6.dp))
        Row { Spacer(shade.fillMaxWidth(0.55f).height(14.dp)) }
        Spacer(Modifier.height(6.dp))
        Row { Spacer(shade.fillMaxWidth(0.85f).height(10.dp)) }
    }

    /** LazyListContent's rows while the list loads (lowered item content: scope, index, composer, changed). */
    @JvmField val loadingItem: Function4<Any?, Any?, Any?, Any?, Any?> = object : Function4<Any?, Any?, Any?, Any?, Any?> {
        override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
            SupportListLambda(1).invoke(composer, changed)
            return Unit
        }
    }

    @JvmField val dangerButtonContent: @Composable RowScope.() -> Unit = {
        Icon(Icons.Filled.Delete, null)
        Spacer(Modifier.width(8.dp))
        Text("Supprimer le groupe", fontWeight = FontWeight.Medium)
    }
}
