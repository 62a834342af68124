package admin

import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import app.support2.AdminUsersStatsContent
import com.dorletia.madaflixapp.data.AdminUsersStats

/** The admin users' statistics section (CategoryItemRenderer kind 0). */
object AdminUsersUpdater {
    /** [stats] as the dashboard's bars once loaded; [onRefresh] loads them again, [onOpen] opens the users, [onCount] counts the refreshes. */
    @Composable
    fun StatsSection(stats: AdminUsersStats?, onOpen: () -> Unit, onRefresh: () -> Unit, onCount: () -> Unit) {
        Column {
            if (stats != null) {
                val total = stats.total
                fun part(count: Int) = if (total > 0) count.toFloat() / total else 0f
                AdminUsersStatsContent(stats, total, part(stats.active), part(stats.expired), part(stats.withDevice))
            }
            TextButton({ onCount(); onRefresh() }) { Text("Actualiser") }
        }
    }

    /** « Hidina » (scroll down, StringScreenLambda 15). */
    fun downIcon(): androidx.compose.ui.graphics.vector.ImageVector =
        androidx.compose.material.icons.Icons.Filled.KeyboardArrowDown
}
