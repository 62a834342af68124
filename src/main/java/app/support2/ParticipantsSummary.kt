/*
 * Renders a one-line summary of the participant choice by reading three Compose states: selectAll
 * picks the icon and the subtitle, tabState picks the title, and selected supplies the count.
 */
package app.support2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Group
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * The group form's "everyone" row (ChatListContent's ListItem): whether the whole list of the
 * chosen tab ("members" or "admins") is added, or how many people are picked one by one.
 */
@Composable
internal fun ParticipantsSummary(selectAll: MutableState<Boolean>, selected: SnapshotStateList<String>, tabState: MutableState<String>) {
    // All three states are read during composition, so a change to any of them recomposes this
    // row.
    Row(Modifier.padding(14.dp), verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(10.dp)) {
        // The contentDescription is null, so accessibility services treat the icon as decorative
        // and the text carries the meaning.
        Icon(if (selectAll.value) Icons.Filled.CheckCircle else Icons.Filled.Group, contentDescription = null)
        Column {
            // Any tab value other than exactly "admins" gets the members title.
            Text(if (tabState.value == "admins") "Tous les admins" else "Tous les membres", fontWeight = FontWeight.SemiBold)
            // selectAll takes precedence and hides the count even if selected still holds ids.
            // With selectAll false and 3 picked, this shows "3 participant(s) sélectionné(s)".
            Text(
                if (selectAll.value) "Toute la liste sera ajoutée au groupe." else "${selected.size} participant(s) sélectionné(s)",
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                fontSize = 11.sp,
            )
        }
    }
}
