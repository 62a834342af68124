package app.support2

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Forum
import androidx.compose.material.icons.outlined.SupervisorAccount
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.height
import androidx.compose.ui.unit.dp

/**
 * The two entries of MovieBoxContent2's mode menu (kind 5: its own discussions, MenuItemAction 3,
 * and those it manages, 4), read under SettingKeys' name (SettingKeys.java hands these on).
 */
object MenuItemSlots {
    private val own: @Composable () -> Unit = { Text("Mes discussions") }
    private val ownIcon: @Composable () -> Unit = { Icon(Icons.Outlined.Forum, null) }
    private val managed: @Composable () -> Unit = { Text("Discussions gérées") }
    private val managedIcon: @Composable () -> Unit = { Icon(Icons.Outlined.SupervisorAccount, null) }

    @JvmField val firstItemText: Any = x0.a_2(own, true, 0)
    @JvmField val firstItemIcon: Any = x0.a_2(ownIcon, true, 0)
    @JvmField val secondItemText: Any = x0.a_2(managed, true, 0)
    @JvmField val secondItemIcon: Any = x0.a_2(managedIcon, true, 0)

    /** MovieBoxListBuilder's item ahead of its message rows (kind 1): a plain gap above the first one. */
    @JvmField val leadingItem: Any = x0.a_2(@Composable { _: androidx.compose.foundation.lazy.LazyItemScope ->
        androidx.compose.foundation.layout.Spacer(androidx.compose.ui.Modifier.height(8.dp)) }, true, 0)

    /** ComposeLambda's full-width button, which goes back to the "login" route. */
    @JvmField val loginLabel: Any = x0.a_2(@Composable { _: androidx.compose.foundation.layout.RowScope -> Text("Se connecter") }, true, 0)
}
