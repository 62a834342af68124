package app.support2

import android.content.Context
import com.dorletia.madaflixapp.crash.CrashReporter
import com.dorletia.madaflixapp.data.DeviceInfo
import com.dorletia.madaflixapp.data.ZentetiaApi
import com.dorletia.madaflixapp.notifications.route

/**
 * The device facts and the push-token save that ActionHandler's notification toggle calls: the
 * device is read by [collectDeviceInfo] (RegistrationScreensKt); the registered token is saved again
 * for this device (ZentetiaApi.saveFcmToken, as EpisodeNotifications' registerFcmToken does), in
 * the caller's coroutine and whatever the notification preference says (the toggle calls it right
 * after turning notifications off); a failure is recorded, not thrown.
 */
object MultiTaskCoroutine {
    @JvmStatic
    fun collectDeviceInfo(context: Context): DeviceInfo = app.support2.collectDeviceInfo(context)

    suspend fun registerFcmToken(token: String, info: DeviceInfo) {
        runCatching {
            ZentetiaApi.saveFcmToken(info.deviceId, info.route, info.deviceName, token)
        }.onFailure {
            CrashReporter.recordException(
                throwable = it,
                area = "notification_register_token",
                values = mapOf("device_id" to info.deviceId)
            )
        }
    }
}
