package app.support2

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Forum
import androidx.compose.material.icons.outlined.SupervisorAccount
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * The two entries of MovieBoxContent2's mode menu (kind 5: its own discussions, MenuItemAction 3,
 * and those it manages, 4), under the holder's name. The first commit's SettingKeys.java (the holder's
 * other slots) is still out: when it comes in, these members move into it.
 */
object SettingKeys {
    @JvmField val firstItemText: @Composable () -> Unit = { Text("Mes discussions") }
    @JvmField val firstItemIcon: @Composable () -> Unit = { Icon(Icons.Outlined.Forum, null) }
    @JvmField val secondItemText: @Composable () -> Unit = { Text("Discussions gérées") }
    @JvmField val secondItemIcon: @Composable () -> Unit = { Icon(Icons.Outlined.SupervisorAccount, null) }
}
