// Stand-in for androidx.core.app.NotificationManagerCompat (androidx.core, Android-only, not served
// here): notify hands on to the platform NotificationManager, as the real one does without a side
// channel.
package androidx.core.app

import android.app.Notification
import android.app.NotificationManager
import android.content.Context

class NotificationManagerCompat(context: Context) {
    private val notificationManager =
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    fun notify(id: Int, notification: Notification) {
        notificationManager.notify(null, id, notification)
    }

    companion object {
        @JvmStatic fun from(context: Context): NotificationManagerCompat = NotificationManagerCompat(context)
    }
}
