/*
 * Composables for a participants list: a card with two filter chips that write "members" or
 * "admins" into a shared tab state, and a clickable surface that flips a shared expanded flag and
 * changes its colour and elevation to match. ButtonItem wraps the chip content in a rounded
 * elevated card. ListItem passes the same expanded flag, string list and tab state on to
 * ParticipantsSummary. The caller owns all state as MutableState and SnapshotStateList, so every
 * write here recomposes each reader of that state. Both item functions extend LazyItemScope, so
 * they are called from inside a lazy list item.
 */
package app.support2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.ElevatedCard
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** Body of the participants card: title, hint and the members / admins switch. */
@Composable
internal fun ColumnScope.ElevatedCardContent(
    tabState: MutableState<String>,
    expandedState: MutableState<Boolean>,
    listScope: SnapshotStateList<String>
) {
    Column(
        modifier = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp)
    ) {
        Text("Participants", fontSize = 16.sp, fontWeight = FontWeight.Bold)
        Text(
            "Basculez instantanément entre les listes mises en cache.",
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            fontSize = 11.5.sp
        )
        // Each chip is selected only when the tab string equals its exact key, so any other value
        // leaves both chips unselected.
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // The click lambda is remembered, so the same instance is reused across recompositions
            // until one of its key states changes; clicking a chip that is already selected writes
            // the same key again and it stays selected.
            FilterChip(
                selected = tabState.value == "members",
                onClick = remember(tabState, expandedState) { { tabState.value = "members" } },
                label = { Text("Membres") },
                leadingIcon = { Icon(Icons.Filled.Person, contentDescription = null) }
            )
            FilterChip(
                selected = tabState.value == "admins",
                onClick = remember(tabState, expandedState) { { tabState.value = "admins" } },
                label = { Text("Admins") },
                leadingIcon = { Icon(Icons.Filled.Star, contentDescription = null) }
            )
        }
    }
}

@Composable
internal fun LazyItemScope.ButtonItem(
    tabState: MutableState<String>,
    expandedState: MutableState<Boolean>,
    listScope: SnapshotStateList<String>
) {
    // The card's content slot is a ColumnScope, which is why ElevatedCardContent is declared as a
    // ColumnScope extension and can be called directly here.
    ElevatedCard(shape = RoundedCornerShape(24.dp)) {
        ElevatedCardContent(tabState, expandedState, listScope)
    }
}

/** Clickable surface that is highlighted and raised while [expanded] is set. */
@Composable
internal fun LazyItemScope.ListItem(
    tabState: MutableState<String>,
    expanded: MutableState<Boolean>,
    scope: SnapshotStateList<String>
) {
    // Each click inverts the flag, false to true and true to false, so successive taps alternate
    // between the highlighted and plain looks.
    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = remember(expanded) { { expanded.value = !expanded.value } }),
        shape = RoundedCornerShape(20.dp),
        color = if (expanded.value) MaterialTheme.colorScheme.primaryContainer
        else MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.56f),
        tonalElevation = if (expanded.value) 3.dp else 0.dp
    ) {
        // ParticipantsSummary receives the state objects themselves rather than their current
        // values, so it reads the live flag, list and tab.
        ParticipantsSummary(expanded, scope, tabState)
    }
}
