package app.common

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.dorletia.madaflixapp.notifications.AppAnnouncement

/**
 * A one-argument action that needs a context. Kind 9 (the announcement dialog's link) opens the
 * announcement's address in the browser.
 */
class ContextAction(private val kind: Int, private val context: Context) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val url = (value as AppAnnouncement).actionUrl.trim()
        if (url.isBlank()) return
        try {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        } catch (e: ActivityNotFoundException) {
            // No installed app can open this address.
        }
    }
}
