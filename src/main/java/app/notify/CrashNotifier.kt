/*
 * Gathers platform helpers that share no state except the instant-app cache. That cache pairs the
 * application context with its result, and isInstantApp reads and writes it under synchronization.
 * The notification path runs a role check, then a permission check, creates the channel if it is
 * missing, builds a launch intent and posts the notification with failures swallowed. The bitmap
 * helpers report byte sizes and hardware config, guarded by API level.
 */
package app.notify

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Build
import android.util.SparseArray
import android.view.autofill.AutofillValue
import app.process.ProcessCheck
import autofill.AutofillTarget
import autofill.AutofillTypes
import androidx.core.app.NotificationCompat.BigTextStyle as ExpandedText
import androidx.core.app.NotificationCompat.Builder as NotificationBuilder
import androidx.core.app.NotificationManagerCompat as NotifierCompat
import com.dorletia.madaflixapp.R
import com.dorletia.madaflixapp.data.AppSession
import androidx.core.content.ContextCompat as ColorCompat
import content.PermissionCheck
import java.util.Locale

object CrashNotifier {
  /**
   * The two fields work as one cache entry: the result is only reused while the same application
   * context object is passed in.
   */
  var appContext: Context? = null
  var instantAppCache: Boolean? = null

  fun getAllocationSize(bitmap: Bitmap): Int {
    // A recycled bitmap has no meaningful size, so it fails fast and puts its dimensions and
    // config in the message.
    if (bitmap.isRecycled) {
      throw IllegalStateException(
        ("Cannot obtain size for recycled bitmap: " + bitmap + " [" + bitmap.width + " x " + bitmap.height + "] + " + bitmap.config).toString()
      )
    }
    try {
      return bitmap.allocationByteCount
    } catch (e: Exception) {
      val width = bitmap.width
      val count = bitmap.height * width
      val config = bitmap.config
      val bytesPerPixel = if (config == Bitmap.Config.ALPHA_8) {
        1
      } else if (!(config == Bitmap.Config.RGB_565) && !(config == Bitmap.Config.ARGB_4444)) {
        if (Build.VERSION.SDK_INT >= 26 && config == Bitmap.Config.RGBA_F16) 8 else 4
      } else {
        2
      }
      return count * bytesPerPixel
    }
  }

  fun isHardwareConfig(config: Bitmap.Config?): Boolean {
    // HARDWARE config exists only from API 26, so earlier versions always return false.
    return Build.VERSION.SDK_INT >= 26 && config == Bitmap.Config.HARDWARE
  }

  @Synchronized
  fun isInstantApp(context: Context): Boolean {
    val applicationContext = context.applicationContext
    val cachedContext = appContext
    if (cachedContext != null) {
      val cached = instantAppCache
      // Compares by identity, so a different application context forces a fresh lookup.
      if (cached != null && cachedContext === applicationContext) {
        return cached
      }
    }
    instantAppCache = null
    // When the Oreo check holds, the package manager answers directly; otherwise the presence of
    // the instant-apps runtime class on the classpath decides.
    if (ProcessCheck.isAtLeastOreo()) {
      instantAppCache = applicationContext.packageManager.isInstantApp
    } else {
      try {
        context.classLoader
          .loadClass("com.google.android.instantapps.supervisor.InstantAppsRuntime")
        instantAppCache = true
      } catch (ignored: ClassNotFoundException) {
        instantAppCache = false
      }
    }
    appContext = applicationContext
    // Every branch above assigns the cache, so it is non-null here.
    return instantAppCache!!
  }

  fun notifyCrashDiagnostics(context: Context) {
    val applicationContext = context.applicationContext
    val role = AppSession.user()?.role
    // A null role becomes empty and gets no notification; trimming and lowercasing lets " Admin "
    // match.
    val normalizedRole: String = (role ?: "").trim().lowercase(Locale.ROOT)
    if ("admin" == normalizedRole || "king" == normalizedRole) {
      val sdk = Build.VERSION.SDK_INT
      // Below API 33 posting needs no runtime permission; from 33 the check must return 0, the
      // granted value.
      if (sdk < 33 || PermissionCheck.check(
          applicationContext,
          "android.permission.POST_NOTIFICATIONS"
        ) == 0
      ) {
        // Notification channels exist from API 26; the channel is created only once and reused
        // afterwards, with importance 3 (default).
        if (sdk >= 26) {
          val notificationManager =
            applicationContext.getSystemService("notification") as NotificationManager
          if (notificationManager.getNotificationChannel("zentetia_crash_diagnostics") == null) {
            val channel = NotificationChannel(
              "zentetia_crash_diagnostics",
              "Diagnostics Zentetia",
              3
            )
            channel.setDescription("Confirmation locale après la détection d'un crash Zentetia")
            channel.enableVibration(true)
            notificationManager.createNotificationChannel(channel)
          }
        }
        var intent = applicationContext.packageManager
          .getLaunchIntentForPackage(applicationContext.packageName)
        // If the package has no launcher entry, it falls back to an explicit component for the
        // main activity.
        if (intent == null) intent = Intent().setClassName(applicationContext, "com.dorletia.madaflixapp.MainActivity")
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // FLAG_UPDATE_CURRENT refreshes the extras of an existing PendingIntent with the same
        // request code instead of creating a second one.
        val contentIntent = PendingIntent.getActivity(
          applicationContext, 9201, intent,
          PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        val builder = NotificationBuilder(applicationContext, "zentetia_crash_diagnostics")
        builder.notification.icon = R.drawable.ic_notification_zentetia
        // ContextCompat.getColor is used from API 23; older versions use the resources getter
        // directly.
        builder.color =
          if (sdk >= 23) ColorCompat.getColor(
            applicationContext,
            R.color.notification_color
          ) else applicationContext.resources.getColor(R.color.notification_color)
        builder.contentTitle = NotificationBuilder
          .textOf("Incident Zentetia détecté")
        builder.contentText = NotificationBuilder
          .textOf("Le rapport technique a été envoyé automatiquement à Firebase Crashlytics.")
        val bigText = ExpandedText()
        bigText.bigText = NotificationBuilder
          .textOf("Zentetia a détecté un arrêt inattendu lors de la session précédente. Le rapport technique, la version de l'application et le contexte de l'écran ont été transmis à Crashlytics.")
        builder.setStyle(bigText)
        builder.contentIntent = contentIntent
        // 16 is the auto-cancel flag
        builder.setFlag(16, true)
        builder.priority = 0
        builder.category = "err"
        val notification = builder.build()
        // Any exception from notify is caught and the Boolean result is discarded, so posting is
        // best effort.
        runCatching {
          // A fixed id means a later crash notification replaces the earlier one instead of
          // stacking.
          NotifierCompat(applicationContext).notify(9201, notification)
          true
        }.getOrDefault(false)
      }
    }
  }

  /**
   * Walks the sparse array by index and looks each value up by its key, dispatching on the
   * autofill value type.
   */
  fun applyAutofill(target: AutofillTarget, array: SparseArray<AutofillValue>) {
    val size: Int = array.size()
    for (i in 0 until size) {
      val key = array.keyAt(i)
      val value = array.get(key)
      val types = AutofillTypes
      if (types.isText(value)) {
        val fields = target.fields
        types.textValue(value).toString()
        if (fields.nodes.get(key) != null) {
          throw ClassCastException()
        }
      } else {
        if (types.isDate(value)) {
          TODO("b/138604541: Add onFill() callback for date")
        }
        if (types.isList(value)) {
          TODO("b/138604541: Add onFill() callback for list")
        }
        if (types.isToggle(value)) {
          TODO("b/138604541:  Add onFill() callback for toggle")
        }
      }
    }
  }
}
