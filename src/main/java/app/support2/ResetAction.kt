package app.support2

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import app.support.cache.SupportUnreadState
import com.dorletia.madaflixapp.crash.CrashReporter
import com.dorletia.madaflixapp.notifications.NotificationHelper

/**
 * Kind 0 closes a dialog and explains where downloads are stored;
 * any other kind resets crash and notification state and returns to the main screen.
 */
class ResetAction(
    private val context: Context,
    private val state: MutableState<Any?>,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() = when (kind) {
        0 -> {
            // Kind 0 stores false and kind 1 stores "main", so readers of this state must accept
            // both value types.
            state.value = false
            Toast.makeText(
                context,
                "Ouvrez l’application Fichiers > Download > Zentetia, ou Zentetia > Téléchargés.",
                Toast.LENGTH_LONG,
            ).show()
        }
        else -> {
            // Reinitialises the crash reporter before notification state is cleared and unread
            // counts are refreshed.
            CrashReporter.init(context)
            NotificationHelper.disablePushNotifications(context)
            NotificationHelper.cancelAll(context, "")
            SupportUnreadState.refreshUnreadCounts(context)
            state.value = "main"
        }
    }
}
