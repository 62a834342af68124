/*
 * Defines the two statuses a support thread can take and the row used to choose one. StatusOption
 * lays out an icon, a label that fills the width, and a tick shown only when selected. The whole
 * row, padding included, is the tap target, and tapping it runs onClick without changing any
 * selection itself.
 */
package app.support2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

/** A support thread's status as StatusToggleItems offers it. */
enum class Status { Open, Closed }

/** One status row of a list: its icon, [label], a tick when [selected]; a tap runs [onClick]. */
@Composable
internal fun LazyItemScope.StatusOption(label: String, selected: Boolean, icon: ImageVector, onClick: () -> Unit) {
    // clickable comes before padding, so the padded area also responds to taps.
    Row(
        Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(icon, contentDescription = null)
        // The weight makes the label take the leftover width, which pushes the tick to the row's
        // end.
        Text(label, Modifier.weight(1f))
        // The tick is the only visible mark of selection.
        if (selected) Icon(Icons.Filled.Check, contentDescription = null)
    }
}
