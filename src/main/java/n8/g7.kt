package n8

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Devices
import androidx.compose.material.icons.filled.Group
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

/** Fixed leading icons of MovieBoxComposable's number fields: P the user limit, Q the allowed devices. */
object g7 {
    private val users: @Composable () -> Unit = { Icon(Icons.Filled.Group, null) }
    private val devices: @Composable () -> Unit = { Icon(Icons.Filled.Devices, null) }
    @JvmField val P: Any = x0.a_2(users, true, 0)
    @JvmField val Q: Any = x0.a_2(devices, true, 0)
}
