/*
 * Draws a toolbar for bulk actions on the selected items. The first row shows the selection count
 * next to a control that calls onDelete. The second row holds three equal-width controls that call
 * onActivate, onDeactivate and onClear. All four controls share the single isEnabled flag, so the
 * caller enables or disables the whole toolbar at once. The count is printed as given, zero
 * included. Control content comes from ComposableSingletons, and only the last control gets its
 * own content colour from the theme.
 */
package app.support2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun SelectionToolbar(
    selectedCount: Int,
    onDelete: () -> Unit,
    isEnabled: Boolean,
    onActivate: () -> Unit,
    onDeactivate: () -> Unit,
    onClear: () -> Unit
) {
    Column(
        modifier = Modifier.padding(10.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = b1.b_2.G
    ) {
        Row(
            verticalAlignment = b1.b_2.E,
            horizontalArrangement = Arrangement.Start
        ) {
            // weight(1f) gives the text all leftover row width and pushes the delete control to
            // the end. For example, a count of 3 reads "3 sélectionné(s)".
            Text(
                text = "$selectedCount s\u00e9lectionn\u00e9(s)",
                modifier = Modifier.weight(1f),
                color = MaterialTheme.colorScheme.i,
                fontSize = 13.sp,
                fontWeight = o2.j_2.B
            )
            m0.v4_2.n(
                onClick = onDelete,
                enabled = isEnabled,
                content = ComposableSingletons.deleteContent
            )
        }
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(6.dp),
            verticalAlignment = b1.b_2.D
        ) {
            // The three controls each have weight 1f, so they split the row width evenly after the
            // two 6.dp gaps. The narrow horizontal padding leaves more room for their content.
            m0.v4_2.h(
                onClick = onActivate,
                modifier = Modifier.weight(1f),
                enabled = isEnabled,
                contentPadding = PaddingValues(horizontal = 6.dp),
                content = ComposableSingletons.activateContent
            )
            m0.v4_2.h(
                onClick = onDeactivate,
                modifier = Modifier.weight(1f),
                enabled = isEnabled,
                contentPadding = PaddingValues(horizontal = 6.dp),
                content = ComposableSingletons.deactivateContent
            )
            // This is the only control that overrides colours, and only its content colour. The
            // other controls keep their default styling.
            m0.v4_2.h(
                onClick = onClear,
                modifier = Modifier.weight(1f),
                enabled = isEnabled,
                colors = m0.e0_2.c(contentColor = MaterialTheme.colorScheme.w),
                contentPadding = PaddingValues(horizontal = 6.dp),
                content = ComposableSingletons.clearContent
            )
        }
    }
}
