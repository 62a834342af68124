package com.dorletia.madaflixapp.moviebox

import android.widget.Toast
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.support2.AppNotice
import app.support2.DeviceInfoLambda
import app.support2.LinkedDeviceSheet
import app.support2.collectDeviceInfo
import app.support2.resolveSessionError
import com.dorletia.madaflixapp.data.AppSession
import com.dorletia.madaflixapp.data.ZentetiaRepository

/**
 * The content of a route's screen, as the root router hands it to the screen frame. Kind 21 (the
 * one the router uses) is the "device_info" route: the signed-in account's linked devices, each
 * with its information card and its last download diagnostic, and the action that copies the
 * account's identifiers. On entry the account is fetched again (so the devices and diagnostics are
 * current); a session the server no longer accepts is cleared and the route goes to "login".
 */
class RouteSection(val kind: Int, val route: p0.v0_2) : @Composable () -> Unit {
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    override fun invoke() {
        val context = LocalContext.current
        val user = remember { mutableStateOf(AppSession.user()) }
        LaunchedEffect(Unit) {
            val sessionError = resolveSessionError(ZentetiaRepository(), collectDeviceInfo(context))
            if (sessionError != null) {
                Toast.makeText(context, sessionError, Toast.LENGTH_LONG).show()
                route.value = "login"
            } else {
                user.value = AppSession.user()
            }
        }
        val account = user.value
        val devices = account?.linkedDevices.orEmpty().ifEmpty { listOfNotNull(account?.linkedDevice) }
        val thisDevice = remember(context) { collectDeviceInfo(context).deviceId }
        val identifiers = listOfNotNull(
            account?.username?.takeIf { it.isNotBlank() }?.let { "@$it" },
            (devices.firstOrNull { it.deviceId == thisDevice } ?: devices.firstOrNull())?.deviceId ?: thisDevice,
        ).joinToString("\n")
        val clipboard = remember(context) { b2.h_2(context) }
        // The device whose sheet is open, by id: the sheet shows it as the account currently has it.
        val sheetDevice = remember { mutableStateOf<String?>(null) }
        val shown = devices.firstOrNull { it.deviceId == sheetDevice.value }
        if (account != null && shown != null) {
            // The account's devices in a sheet; a member cannot release a device
            // (an administrator does), and no call of the app renames one.
            ModalBottomSheet(onDismissRequest = { sheetDevice.value = null }) {
                LinkedDeviceSheet(
                    account, shown.deviceName ?: shown.model ?: shown.deviceId.orEmpty(), shown.deviceId == thisDevice,
                    devices, shown, false, {}, {}, { sheetDevice.value = null },
                )(this)
            }
        }
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            contentPadding = PaddingValues(start = 18.dp, top = 12.dp, end = 18.dp, bottom = 30.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            if (devices.isEmpty()) {
                item { DeviceInfoLambda(null, 1).invoke(x.b_2(this), p0.q_2(currentComposer), 0) }
            }
            items(devices) { device ->
                // A tap on a device's card opens its linked device sheet (LinkedDeviceSheet).
                Box(Modifier.clickable { sheetDevice.value = device.deviceId }) {
                    DeviceInfoLambda(device, 1).invoke(x.b_2(this@items), p0.q_2(currentComposer), 0)
                }
                DeviceInfoLambda(device, 0).invoke(x.b_2(this), p0.q_2(currentComposer), 0)
            }
            item {
                OutlinedButton(
                    onClick = SessionActions(clipboard, identifiers) { notice ->
                        Toast.makeText(context, (notice as AppNotice).message, Toast.LENGTH_SHORT).show()
                    }::invoke,
                    modifier = Modifier.fillMaxWidth(),
                ) {
                    Text("Copier les identifiants")
                }
            }
        }
    }
}
