package app.support2

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Contents of list items that ContentSlots places. */
object ItemSlots {
    /** The room left under a list's last row (ContentSlots 16, the trailing item). */
    val SectionContent: @Composable () -> Unit = { Spacer(Modifier.height(24.dp)) }
}
