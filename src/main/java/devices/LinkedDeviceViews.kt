/*
 * Renders a linked device as a name line over a detail line separated by dots. A lowercase entry
 * point serves callers that pass the composer themselves.
 */
package devices

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dorletia.madaflixapp.data.LinkedDevice
import p0.run

/** The views of an account's linked devices. */
object LinkedDeviceViews {
    /** One linked device: its name, then model and system; "Aucun appareil lié" for none. */
    @Composable
    fun LinkedDeviceCard(device: LinkedDevice?) {
        Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(2.dp)) {
            if (device == null) {
                Text("Aucun appareil lié", color = MaterialTheme.colorScheme.onSurfaceVariant, fontSize = 12.sp)
                // Returning from the Column lambda ends its content early, so nothing else is
                // drawn when there is no device.
                return@Column
            }
            // A null or blank device name falls back to the manufacturer and model joined by a
            // space, and then to « Appareil » if that is blank; for example, manufacturer "M" and
            // model "K7" give "M K7".
            val name = device.deviceName?.takeIf { it.isNotBlank() }
                ?: listOfNotNull(device.manufacturer, device.model).joinToString(" ").ifBlank { "Appareil" }
            Text(name, fontWeight = FontWeight.SemiBold, fontSize = 13.sp)
            // Null or blank parts are dropped before joining, so no stray separators appear; when
            // none are left, the detail line is not drawn.
            val details = listOfNotNull(
                device.model?.takeIf { it.isNotBlank() },
                device.osVersion?.takeIf { it.isNotBlank() }?.let { "Android $it" },
                device.lastLoginAt?.takeIf { it.isNotBlank() }?.let { "Dernière connexion : $it" },
            ).joinToString(" · ")
            if (details.isNotEmpty()) {
                Text(details, color = MaterialTheme.colorScheme.onSurfaceVariant, fontSize = 11.5.sp)
            }
        }
    }

    /** [LinkedDeviceCard] for lowered callers. */
    @JvmStatic
    fun linkedDeviceCard(device: LinkedDevice?, composer: Any?, changed: Int) = (composer as p0.q_2).run { LinkedDeviceCard(device) }
}
