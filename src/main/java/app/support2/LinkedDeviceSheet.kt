/*
 * Holds one linked device, the user's device list and the unlink, rename and close callbacks. When
 * invoked, it shows them in a full-width LazyColumn whose items come from UserDeviceListContent,
 * which receives all of these values.
 */
package app.support2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dorletia.madaflixapp.data.LinkedDevice
import com.dorletia.madaflixapp.data.ZentetiaUser

internal class LinkedDeviceSheet(
    private val user: ZentetiaUser,
    private val deviceName: String,
    private val isCurrent: Boolean,
    private val devices: List<LinkedDevice>,
    private val device: LinkedDevice,
    private val canUnlink: Boolean,
    private val onUnlink: () -> Unit,
    private val onRename: () -> Unit,
    private val onClose: () -> Unit
) {
    @Composable
    operator fun invoke(scope: ColumnScope) {
        // The padding is 18 dp on each side and 30 dp at the bottom, with none at the top. Items
        // are spaced 12 dp apart.
        LazyColumn(modifier = Modifier.fillMaxWidth(), contentPadding = PaddingValues(start = 18.dp, end = 18.dp, bottom = 30.dp), verticalArrangement = Arrangement.spacedBy(12.dp), content = UserDeviceListContent(device, user, onUnlink, onRename, onClose, deviceName, devices, isCurrent, canUnlink))
    }
}
