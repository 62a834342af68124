package alert

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import com.dorletia.madaflixapp.R
import com.dorletia.madaflixapp.data.AppSession

/**
 * Tells the staff on this device that the previous run crashed. Only admin and king accounts are
 * alerted; members never see it.
 */
object LocalCrashAlert {
    private const val CHANNEL_ID = "zentetia_staff_alerts"
    private const val NOTIFICATION_ID = 4104

    fun notifyStaff(context: Context) {
        val role = AppSession.user()?.role.orEmpty().lowercase()
        if (role != "admin" && role != "king") return
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager ?: return
        val builder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(NotificationChannel(CHANNEL_ID, "Alertes équipe", NotificationManager.IMPORTANCE_DEFAULT))
            Notification.Builder(context, CHANNEL_ID)
        } else {
            @Suppress("DEPRECATION")
            Notification.Builder(context)
        }
        val notification = builder
            .setSmallIcon(R.drawable.ic_notification_zentetia)
            .setContentTitle("L’application s’est arrêtée")
            .setContentText("La dernière session s’est fermée sur une erreur. Le rapport a été envoyé.")
            .setAutoCancel(true)
            .build()
        manager.notify(NOTIFICATION_ID, notification)
    }
}
