package n8

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Devices
import androidx.compose.material.icons.filled.Group
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** Button contents and fixed leading icons: S « Aide » (the new-message header's help button); P the user
 *  limit and Q the allowed devices (MovieBoxComposable's number fields). */
object g7 {
    @JvmField val S: Any = x0.a_2(@Composable { Text("Aide") }, true, 0)
    private val users: @Composable () -> Unit = { Icon(Icons.Filled.Group, null) }
    private val devices: @Composable () -> Unit = { Icon(Icons.Filled.Devices, null) }
    @JvmField val P: Any = x0.a_2(users, true, 0)
    @JvmField val Q: Any = x0.a_2(devices, true, 0)
}
