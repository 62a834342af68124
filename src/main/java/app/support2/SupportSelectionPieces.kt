package app.support2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Checkbox
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.dorletia.madaflixapp.data.AppCategory
import com.dorletia.madaflixapp.data.SupportDirectoryUser

/** A category's pick in SupportItemLambda's list: [category] goes out of [selectedIds] when [selected], in otherwise. */
class CategorySelectionAction(
    private val selected: Boolean,
    private val selectedIds: SnapshotStateList<String>,
    private val category: AppCategory,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : () -> Unit {
    override fun invoke() {
        if (selected) selectedIds.remove(category.id) else if (category.id !in selectedIds) selectedIds.add(category.id)
    }
}

/** A person's pick in SupportItemLambda's card list: [user] goes out of [selectedIds] when [selected], in otherwise. */
class SupportUserSelectionAction(
    private val selected: Boolean,
    private val selectedIds: SnapshotStateList<String>,
    private val user: SupportDirectoryUser,
) : () -> Unit {
    override fun invoke() {
        if (selected) selectedIds.remove(user.id) else if (user.id !in selectedIds) selectedIds.add(user.id)
    }
}

/** A person's row tap in SupportItemLambda's plain list: toggles [user] in the live [selectedIds]. */
class SupportUserClickAction(
    private val selectedIds: SnapshotStateList<String>,
    private val user: SupportDirectoryUser,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : () -> Unit {
    override fun invoke() {
        if (!selectedIds.remove(user.id)) selectedIds.add(user.id)
    }
}

/** A category's card in SupportItemLambda's list: its name, and « Sélectionnée » when [selected]. */
@Composable
fun CategoryCardContent(category: AppCategory, selected: Boolean) =
    Column(Modifier.padding(12.dp), verticalArrangement = Arrangement.spacedBy(2.dp)) {
        Text(category.name.ifBlank { category.title }, style = MaterialTheme.typography.titleSmall)
        if (selected) Text("Sélectionnée", color = MaterialTheme.colorScheme.primary, style = MaterialTheme.typography.bodySmall)
    }

/** A person's card in SupportItemLambda's list: the avatar, name and account, ticked when [selected]. */
@Composable
fun SupportUserCardContent(user: SupportDirectoryUser, selectedIds: SnapshotStateList<String>, selected: Boolean) =
    Row(Modifier.padding(8.dp), horizontalArrangement = Arrangement.spacedBy(10.dp), verticalAlignment = Alignment.CenterVertically) {
        val name = user.displayName.ifBlank { user.username }
        app.avatar.UserAvatar("", name, MaterialTheme.colorScheme.primary, Modifier.size(36.dp))
        Column(Modifier.weight(1f)) {
            Text(name, style = MaterialTheme.typography.bodyMedium)
            if (user.username.isNotBlank()) Text("@" + user.username, style = MaterialTheme.typography.bodySmall, color = Color.Gray)
        }
        Checkbox(selected, { if (selected) selectedIds.remove(user.id) else selectedIds.add(user.id) })
    }
