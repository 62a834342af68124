/*
 * Gathers device facts at composition time from Build, Runtime and the activity and battery
 * services, and draws them as titled sections stacked 12 dp apart. DeviceDetails is the entry
 * point for callers that hold a raw composer. The storage and screen sections are drawn by
 * ComposeContentLambda kinds 6 and 10 rather than built here.
 */
package device

import android.app.ActivityManager
import android.content.Context
import android.os.BatteryManager
import android.os.Build
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.BatteryStd
import androidx.compose.material.icons.filled.Memory
import androidx.compose.material.icons.filled.PhoneAndroid
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.support.ByteFormatter
import com.dorletia.madaflixapp.moviebox.ComposeContentLambda
import info.DeviceInfoCards
import model.DeviceStorageInfo
import p0.run

/** The device info's sections: the device and Android, memory, battery, storage and screen. */
object DeviceInfoSections {
    @JvmStatic
    fun DeviceDetails(context: Context, composer: p0.q_2, changed: Int) = composer.run { Details(context) }

    @Composable
    fun Details(context: Context) {
        // getMemoryInfo fills this object in place; if the activity service is unavailable, the
        // object's default zero fields are formatted as they stand.
        val memory = ActivityManager.MemoryInfo()
        (context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager)?.getMemoryInfo(memory)
        // The level is read on every recomposition and not remembered, so each redraw shows the
        // current reading.
        val battery = (context.getSystemService(Context.BATTERY_SERVICE) as? BatteryManager)
            ?.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY)
        val composer = p0.q_2(currentComposer)
        Column(Modifier, verticalArrangement = Arrangement.spacedBy(12.dp)) {
            DeviceInfoCards.Section("Appareil", Icons.Filled.PhoneAndroid, listOf(
                "Modèle" to "${Build.MANUFACTURER} ${Build.MODEL}",
                "Android" to "${Build.VERSION.RELEASE} (API ${Build.VERSION.SDK_INT})",
                "CPU" to "${Build.SUPPORTED_ABIS.firstOrNull().orEmpty()} · ${Runtime.getRuntime().availableProcessors()} cœurs"))
            DeviceInfoCards.Section("Mémoire", Icons.Filled.Memory, listOf(
                "Totale" to ByteFormatter.formatBytes(memory.totalMem),
                "Disponible" to ByteFormatter.formatBytes(memory.availMem)))
            DeviceInfoCards.Section("Batterie", Icons.Filled.BatteryStd,
                listOf("Niveau" to if (battery == null || battery < 0 || battery == Int.MIN_VALUE) "Indisponible" else "$battery%"))
            // Both delegated sections get the wrapped composer made above and a changed mask of 0.
            ComposeContentLambda(6, DeviceStorageInfo.read(context)).invoke(null, composer, 0)
            ComposeContentLambda(10, context.resources.displayMetrics).invoke(null, composer, 0)
        }
    }
}
