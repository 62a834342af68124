/*
 * Renders the linked-device sheet as a full-width lazy column. It hands the device, user, session
 * list, selection, network details, pairing flag and dismiss callback to SectionContentBuilder,
 * and runs that builder's result on the list scope to produce the items.
 */
package app.support2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dorletia.madaflixapp.data.LinkedDevice
import com.dorletia.madaflixapp.data.ZentetiaUser

@Composable
private fun LinkedDeviceSheetContent(
    user: ZentetiaUser,
    sessions: List<UserDeviceSessionDto>,
    isLoadingSessions: Boolean,
    selectedSessionId: String,
    selectedDeviceName: String,
    ipAddress: String,
    geoCountryName: String,
    timeZone: String,
    deviceId: String,
    device: LinkedDevice,
    hasPendingPairing: Boolean,
    onDismissSession: () -> Unit
) {
    // SectionContentBuilder takes these arguments by position, in an order unlike this function's
    // parameters. Several are Strings, so swapping two of them still compiles but shows the wrong
    // value.
    LazyColumn(
        modifier = Modifier
            .fillMaxWidth( 1f),
        contentPadding = PaddingValues(start = 18.dp, end = 18.dp, bottom = 30.dp),
        verticalArrangement = Arrangement.spacedBy( 12.dp),
        content = { SectionContentBuilder(
            device,
            user,
            onDismissSession,
            deviceId,
            selectedSessionId,
            selectedDeviceName,
            timeZone,
            ipAddress,
            geoCountryName,
            sessions,
            hasPendingPairing,
            isLoadingSessions
        ).invoke(x.g_2(this)) }
    )
}
