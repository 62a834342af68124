package app.support

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CalendarToday
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Star
import androidx.compose.material.icons.outlined.MoreHoriz
import androidx.compose.ui.graphics.vector.ImageVector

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
}
