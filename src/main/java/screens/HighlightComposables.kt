package screens

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** The content slots of the highlight banners (CategoryPanelContent kinds 6 and 7). */
object HighlightComposables {
    private val newBadge: @Composable () -> Unit = {
        Text("Nouveauté", Modifier.padding(horizontal = 10.dp, vertical = 4.dp), color = Color(0xFF111827), fontSize = 11.sp, fontWeight = FontWeight.Bold)
    }

    /** The pill of a recently updated category's banner. */
    @JvmField val newBadgeContent: Any = x0.a_2(newBadge, true, 0)
}
