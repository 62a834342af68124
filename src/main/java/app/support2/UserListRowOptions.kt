package app.support2

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

/*
 * The support list's filter chips that UserListRowContent lays out: an administrator's role chips,
 * the king's audience chips and the managed list's status chips.
 */

/** An administrator's role chip [kind] (« Tous », « Admins », « Utilisateurs »): RoleFilterTabs. */
@Suppress("UNCHECKED_CAST")
@Composable
internal fun LazyItemScope.renderRoleOption(mode: ManagementMode, role: UserRoleFilter, onMode: (ManagementMode) -> Unit,
    onRole: (UserRoleFilter) -> Unit, kind: Int) =
    RoleFilterTabs(mode, role, onMode as Function1<Any?, Unit>, onRole as Function1<Any?, Unit>, kind).invoke(this, currentComposer, 0)

private val audienceLabels = listOf("Tous", "Admins", "Utilisateurs", "Anonymes")

/** The king's audience chip for the [index]th role filter; a tap selects it. */
@Composable
internal fun renderStatusToggle(role: UserRoleFilter, onRole: (UserRoleFilter) -> Unit, index: Int) {
    val entry = UserRoleFilter.entries[index]
    FilterChip(role == entry, { onRole(entry) }, { Text(audienceLabels[index]) })
}

/** The managed list's status chip: [kind] 1 the open discussions, 0 the closed ones; a tap selects it. */
@Composable
internal fun renderManagedOption(state: ManagedState, onState: (ManagedState) -> Unit, kind: Int) {
    val entry = if (kind == 1) ManagedState.Open else ManagedState.Closed
    FilterChip(state == entry, { onState(entry) }, { Text(if (kind == 1) "Ouvertes" else "Fermées") })
}
