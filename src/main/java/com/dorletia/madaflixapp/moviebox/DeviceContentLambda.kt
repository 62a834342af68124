/*
 * Shows a linked device's details as a card of label and value rows, built again on each
 * composition from the nullable device. invoke first builds a fixed list of label/value pairs,
 * some of them joining several device fields into one value. It then drops every pair whose value
 * is blank, so only the facts the device has appear. With a null device, or one whose fields are
 * all blank, the list is empty and the card shows a single placeholder line instead.
 */
package com.dorletia.madaflixapp.moviebox

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dorletia.madaflixapp.data.LinkedDevice

/**
 * Content of a linked device's information card. Kind 10 (the one used) lists what the server
 * knows of the device, one label and value a row; unknown values are left out.
 */
data class DeviceContentLambda(val kind: Int, val device: LinkedDevice?) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The local copy lets the null check below smart-cast device for the whole list builder.
        val device = device
        // Appareil joins manufacturer and model with a space and uses deviceName when both are
        // blank, so "Samsung" with a null model gives "Samsung". A negative battery level becomes
        // "", so -1 drops the row while 85 gives "85 %".
        val rows = if (device == null) emptyList() else listOf(
            "Appareil" to listOfNotNull(device.manufacturer, device.model).filter { it.isNotBlank() }.joinToString(" ")
                .ifBlank { device.deviceName.orEmpty() },
            "Identifiant" to device.deviceId.orEmpty(),
            "Android" to listOfNotNull(device.osVersion?.takeIf { it.isNotBlank() }, device.apiLevel?.let { "API $it" })
                .joinToString(" • "),
            "Version de l’app" to device.appVersion.orEmpty(),
            "RAM" to listOfNotNull(device.availableRam?.takeIf { it.isNotBlank() }, device.totalRam?.takeIf { it.isNotBlank() })
                .joinToString(" / "),
            "Stockage" to listOfNotNull(device.availableStorage?.takeIf { it.isNotBlank() }, device.internalStorage?.takeIf { it.isNotBlank() })
                .joinToString(" / "),
            "Batterie" to (device.batteryLevel?.takeIf { it >= 0 }?.let { "$it %" } ?: ""),
            "Écran" to listOfNotNull(device.screenSize?.takeIf { it.isNotBlank() }, device.screenResolution?.takeIf { it.isNotBlank() })
                .joinToString(" • "),
            "Dernière IP" to device.lastIp.orEmpty(),
            "Première connexion" to device.firstLoginAt.orEmpty(),
            "Dernière connexion" to device.lastLoginAt.orEmpty(),
        ).filter { it.second.isNotBlank() }
        Column(Modifier.fillMaxWidth().padding(15.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            // Reached with a null device or when every value was blank.
            if (rows.isEmpty()) {
                Text("Aucun appareil lié", color = MaterialTheme.colorScheme.onSurfaceVariant, fontSize = 12.sp)
            }
            rows.forEach { (label, value) ->
                Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(10.dp)) {
                    // Weights 1 and 1.4 give the value about 58% (1.4 / 2.4) of the row's width.
                    Text(label, modifier = Modifier.weight(1f), color = MaterialTheme.colorScheme.onSurfaceVariant, fontSize = 12.sp)
                    Text(value, modifier = Modifier.weight(1.4f), color = MaterialTheme.colorScheme.onSurface, fontSize = 12.sp,
                        fontWeight = FontWeight.SemiBold, textAlign = TextAlign.End)
                }
            }
        }
    }
}
