/*
 * Renders the admin "global analysis" panel as a title followed by four StatsBar rows. Each row
 * gets a label, a count from stats, the shared total, a fraction and a fixed colour. TStatsContent
 * wraps the same call in a lambda so it can be passed on as content.
 */
package app.support2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.support2.StatsBar
import com.dorletia.madaflixapp.data.AdminUsersStats

@Composable
internal fun AdminUsersStatsContent(stats: AdminUsersStats, total: Int, activeFraction: Float, expiredFraction: Float, deviceFraction: Float) {
    Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(13.dp)) {
        Text("Analyse globale", fontSize = 17.sp, fontWeight = o2.j_2.B)
        StatsBar("Comptes actifs", stats.active, total, activeFraction, Color(0xFF16A34A))
        StatsBar("Comptes expirés", stats.expired, total, expiredFraction, Color(0xFFDC2626))
        StatsBar("Appareils liés", stats.withDevice, total, deviceFraction, Color(0xFF7C3AED))
        // Only this fraction is computed here; the caller supplies the other three. With
        // freeDevice 3 and total 12 it is 0.25. A total of 0 yields 0f instead of NaN from 0/0.
        StatsBar("Sans appareil", stats.freeDevice, total, if (total > 0) stats.freeDevice.toFloat() / total else 0f, Color(0xFFF59E0B))
    }
}

/** The bars as a surface's content ([AdminUsersStatsItem]). */
fun TStatsContent(stats: AdminUsersStats, total: Int, activeFraction: Float, expiredFraction: Float, deviceFraction: Float): @Composable () -> Unit =
    { AdminUsersStatsContent(stats, total, activeFraction, expiredFraction, deviceFraction) }
