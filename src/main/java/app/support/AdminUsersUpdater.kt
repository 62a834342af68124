package app.support

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Swipe
import androidx.compose.material.icons.outlined.AdminPanelSettings
import androidx.compose.material.icons.outlined.Image
import androidx.compose.material.icons.filled.Group
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * Shared helpers the screens call as AdminUsersUpdater.member(): icons and small pieces of content. Callers
 * import it from several packages; this is the one copy.
 */
object AdminUsersUpdater {
    /** An Int state's value (counters bumped by StateUpdateAction). */
    @JvmStatic fun currentValue(state: androidx.compose.runtime.State<*>): Int = (state.value as Number).toInt()

    /** A flag state's value (UiStateUpdater's dialogs: shown or not). */
    @JvmStatic fun readBoolean(state: androidx.compose.runtime.State<*>): Boolean = state.value as Boolean

    /** The hand of the "Glisser" hint. */
    @JvmStatic fun swipeIcon(): ImageVector = Icons.Filled.Swipe

    /** The cross that cancels an edit or a reply. */
    @JvmStatic fun cancelIcon(): ImageVector = Icons.Filled.Close

    /** An administrator. */
    @JvmStatic
    fun adminIcon(): ImageVector = Icons.Outlined.AdminPanelSettings

    /** Stands where an image has not been given. */
    @JvmStatic
    fun placeholderIcon(): ImageVector = Icons.Outlined.Image

    /** The icon of the users (members) list. */
    @JvmStatic
    fun icon(): ImageVector = Icons.Filled.Group

    /** The administrators counter of the admin statistics. */
    @JvmStatic
    fun adminsIcon(): ImageVector = Icons.Outlined.AdminPanelSettings

    /**
     * One bulk update of the selected accounts (MultiStepCoroutine case 5: a new expiry): [busy]
     * is on while [request] runs; on success the selection is cleared and [onMessage] gets
     * [template] with `{count}` replaced by the number the server reports (the selection size when
     * it reports none); a failure goes to [error] as a French message and keeps the selection.
     */
    @JvmStatic
    suspend fun runBulkUpdate(
        busy: androidx.compose.runtime.MutableState<Boolean>,
        onMessage: (String) -> Unit,
        error: androidx.compose.runtime.MutableState<String?>,
        selectionCount: androidx.compose.runtime.MutableIntState,
        users: List<String>,
        template: String,
        request: suspend () -> Any?,
    ) {
        busy.value = true
        error.value = null
        try {
            val response = request()
            val count = (response as? com.dorletia.madaflixapp.data.AdminUserActionResponse)
                ?.let { maxOf(it.updated, it.reset, it.deleted) }
                ?.takeIf { it > 0 } ?: users.size
            selectionCount.intValue = 0
            onMessage(template.replace("{count}", count.toString()))
        } catch (e: java.util.concurrent.CancellationException) {
            throw e
        } catch (e: Throwable) {
            error.value = app.support2.toUserMessage(e.message ?: "Mise à jour impossible")
        } finally {
            busy.value = false
        }
    }
}
