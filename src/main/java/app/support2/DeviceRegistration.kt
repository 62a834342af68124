package app.support2

import android.content.Context
import androidx.compose.runtime.MutableState
import com.dorletia.madaflixapp.data.AppCategory
import com.dorletia.madaflixapp.data.AppPreferences
import com.dorletia.madaflixapp.data.DeviceInfo

/**
 * The anonymous access request that PushTokenListener sends once the push token is known (its
 * builder, SupportActionLambda kind 2, hands it the greeting, the device, the chosen series and the
 * summary, sent and sending states): the request goes out as sendAnonymousSupportRequest sends it,
 * and the token then reaches the new session through AnonymousTokenSync, so
 * the requester gets the chat's pushes. A blank token (no messaging) registers nothing.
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
    com.dorletia.madaflixapp.notifications.AnonymousTokenSync(context, session, token).run()
}
