package app.support

import androidx.compose.material.icons.outlined.Devices
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CalendarToday
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Star
import androidx.compose.material.icons.outlined.MoreHoriz
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.material.icons.outlined.Storage
import androidx.compose.ui.Modifier
import java.util.Locale
import p0.run

/**
 * Shared helpers the screens call as ByteFormatter.member(): icons and small pieces of content. Callers
 * import it from several packages; this is the one copy.
 */
object ByteFormatter {
    /** The crop dialog's icon, built on its first draw (app.imagezoom.ContentSlot). */
    @JvmField var cachedCrop: ImageVector? = null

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

    /**
     * A finished download's move to Download/Zentetia (PlayerLaunchAction): its id waits in
     * [pending]; where Android asks for the storage permission (before Android 10) [launcher] asks
     * for it and its answer goes to ActionHandler mode 0, else mode 0 moves it now and keeps its id
     * in [moving] for the move's progress.
     */
    @JvmStatic
    fun openItem(context: android.content.Context, launcher: e.i_2, pending: p0.v0_2, moving: p0.v0_2, item: app.download2.DownloadItem) {
        pending.value = item.id
        if (app.ui2.AppUiHelpers.hasStoragePermission(context)) app.support2.ActionHandler(pending, context, moving).invoke(true)
        else launcher.v(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }

    /** [formatBytes] under the name the download details call. */
    @JvmStatic fun format(bytes: Long): String = formatBytes(bytes)

    /**
     * The Downloads tab as the tab host calls it (SettingsContentLambda, case Downloads): [onPlay]
     * gets the finished DownloadItem to play (ActionHandler mode 2). [onSupportEntry], the
     * kind-5 key function (it takes a SupportEntry and does nothing), is handed nothing here.
     */
    @JvmStatic
    fun render(changed: Int, modifier: Modifier, onSupportEntry: Function1<*, *>, onPlay: Function1<*, *>, composer: p0.q_2) =
        composer.run { app.support2.DownloadsTabContent({ (onPlay as (Any?) -> Any?).invoke(it) }, modifier) }

    /** The linked devices counter of the admin statistics. */
    @JvmStatic fun devicesIcon(): ImageVector = Icons.Outlined.Devices

    /** A list row with nothing in it (ContentSlots 14). */
    @androidx.compose.runtime.Composable
    fun EmptyListItem() = app.ui2.AppUiHelpers.EmptyState("Aucun élément")

    /**
     * One download's row (SyncActionContent's mode 2): the downloads tab's DownloadRow, [onPlay] on a
     * tap, [onDetails] from its menu, [onMove] for a copy to public storage that failed. The two flags
     * are the list's own and the row reads the item's state itself.
     */
    @JvmStatic
    fun downloadItemRow(item: app.download2.DownloadItem, @Suppress("UNUSED_PARAMETER") selected: Boolean, @Suppress("UNUSED_PARAMETER") enabled: Boolean,
                        onPlay: callbacks.Action, onDetails: callbacks.Action, onMove: callbacks.Action, composer: Any?, changed: Int) =
        (composer as p0.q_2).run { app.support2.DownloadRow(item, { onPlay() }, { onDetails() }, { onMove() }) }
}
