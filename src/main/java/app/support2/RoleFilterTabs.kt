/*
 * Renders one of three role filter chips as lazy list item content, and kind picks which one. Each
 * branch shows its chip as selected only when the mode is Managed and the chosen role matches that
 * branch. It then builds a click action from the two callbacks, tagged with the branch index.
 * Last, it passes the label, the selection flag, a value and the action to
 * AccountStrings.RoleFilterChip. The class implements the LazyItemScope, Composer, Int function
 * shape, so the list supplies the composer when it invokes an instance.
 */
package app.support2

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.cache
import app.support.AccountStrings

class RoleFilterTabs(
    val viewModel: ManagementMode,
    val selectedRole: UserRoleFilter,
    val onSelect: Function1<Any?, Unit>,
    val onSelectAll: Function1<Any?, Unit>,
    val kind: Int
) : Function3<LazyItemScope, Composer, Int, Unit> {

    override fun invoke(
        lazyItemScope: LazyItemScope,
        composer: Composer,
        i: Int
    ) {
        // Kind 0 is the all-roles chip and kind 1 the admins chip. Any other value, including
        // negative or out-of-range kinds, falls through to the users chip.
        when (this.kind) {
            0 -> {
                // Outside Managed mode no chip is selected, not even the all-roles one, whatever
                // selectedRole holds.
                val selected = viewModel == ManagementMode.Managed &&
                    selectedRole == UserRoleFilter.All
                val userLayoutFragments = s1.c_2.r0()
                // composer.cache keeps the stored action across recompositions and rebuilds it
                // only when either callback instance changes, so the chip does not receive a fresh
                // action on every pass.
                val AbsolutePadding = composer.cache(composer.changed(onSelect) or composer.changed(onSelectAll)) {
                    SetRoleFiltersAction(onSelect, onSelectAll, 0)
                }
                AccountStrings.RoleFilterChip(
                    "Tous",
                    selected,
                    userLayoutFragments,
                    AbsolutePadding,
                    composer,
                    6
                )
            }

            1 -> {
                val selected = viewModel == ManagementMode.Managed &&
                    selectedRole == UserRoleFilter.Admin
                val userLayoutFragments = android.support.v4.media.session.b_2.s()
                val AbsolutePadding = composer.cache(composer.changed(onSelect) or composer.changed(onSelectAll)) {
                    SetRoleFiltersAction(onSelect, onSelectAll, 1)
                }
                AccountStrings.RoleFilterChip(
                    "Admins",
                    selected,
                    userLayoutFragments,
                    AbsolutePadding,
                    composer,
                    6
                )
            }

            else -> {
                val selected = viewModel == ManagementMode.Managed &&
                    selectedRole == UserRoleFilter.User
                val userLayoutFragments = ge.a_2.u()
                val AbsolutePadding = composer.cache(composer.changed(onSelect) or composer.changed(onSelectAll)) {
                    SetRoleFiltersAction(onSelect, onSelectAll, 2)
                }
                AccountStrings.RoleFilterChip(
                    "Utilisateurs",
                    selected,
                    userLayoutFragments,
                    AbsolutePadding,
                    composer,
                    6
                )
            }
        }
    }
}
