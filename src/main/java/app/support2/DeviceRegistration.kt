package app.support2

import android.content.Context
import androidx.compose.runtime.MutableState
import com.dorletia.madaflixapp.crash.CrashReporter
import com.dorletia.madaflixapp.data.AppCategory
import com.dorletia.madaflixapp.data.AppPreferences
import com.dorletia.madaflixapp.data.DeviceInfo
import com.dorletia.madaflixapp.data.ZentetiaApi
import java.util.concurrent.CancellationException

/**
 * The anonymous access request that PushTokenListener sends once the push token is known (its
 * builder, SupportActionLambda kind 2, hands it the greeting, the device, the chosen series and the
 * summary, sent and sending states): the request goes out as sendAnonymousSupportRequest sends it,
 * and the token then reaches the new session (J4b), so the requester gets the chat's pushes. A
 * blank token (no messaging) registers nothing; a failed registration is recorded, not thrown.
 */
@Suppress("UNCHECKED_CAST")
internal suspend fun registerDevice(
    message: String,
    deviceInfo: DeviceInfo,
    token: String,
    categories: List<*>,
    context: Context,
    summary: MutableState<*>,
    sent: MutableState<*>,
    sending: MutableState<*>
) {
    sendAnonymousSupportRequest(deviceInfo.deviceName, deviceInfo, message, categories.filterIsInstance<AppCategory>(), context,
        summary as MutableState<String?>, sent as MutableState<Boolean>, sending as MutableState<Boolean>)
    val session = AppPreferences.anonymousSupportSession()
    if (token.isBlank() || session == null || sent.value != true) return
    try {
        ZentetiaApi().registerAnonymousSupportToken(session, deviceInfo, token)
    } catch (error: Throwable) {
        if (error is CancellationException) throw error
        CrashReporter.recordException(error, "anonymous_support_register_token", emptyMap())
    }
}
