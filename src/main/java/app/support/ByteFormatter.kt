package app.support

import androidx.compose.material.icons.outlined.Devices
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CalendarToday
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Star
import androidx.compose.material.icons.outlined.MoreHoriz
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.material.icons.outlined.Storage
import java.util.Locale

/**
 * Shared helpers the screens call as ByteFormatter.member(): icons and small pieces of content. Callers
 * import it from several packages; this is the one copy.
 */
object ByteFormatter {
    /** The cross of the close buttons. */
    @JvmStatic fun closeIcon(): ImageVector = Icons.Filled.Close

    /** The star of the rating row. */
    @JvmStatic fun starIcon(): ImageVector = Icons.Filled.Star

    /** The calendar beside a date. */
    @JvmStatic fun calendarIcon(): ImageVector = Icons.Filled.CalendarToday

    /** The horizontal three dots of an actions menu. */
    @JvmStatic
    fun moreIcon(): ImageVector = Icons.Outlined.MoreHoriz

    /** The storage drive of the memory and storage card. */
    @JvmStatic fun storageIcon(): ImageVector = Icons.Outlined.Storage

    /** A size in bytes as the screens show it: "512 o", "1.5 Ko", "12.3 Mo", "3.21 Go". */
    @JvmStatic
    fun formatBytes(bytes: Long): String {
        val kb = 1024.0
        return when {
            bytes < 1024L -> "$bytes o"
            bytes < 1024L * 1024L -> String.format(Locale.US, "%.1f Ko", bytes / kb)
            bytes < 1024L * 1024L * 1024L -> String.format(Locale.US, "%.1f Mo", bytes / (kb * kb))
            else -> String.format(Locale.US, "%.2f Go", bytes / (kb * kb * kb))
        }
    }

    /** The linked devices counter of the admin statistics. */
    @JvmStatic fun devicesIcon(): ImageVector = Icons.Outlined.Devices
}
