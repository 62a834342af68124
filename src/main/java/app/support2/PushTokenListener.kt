/*
 * Handles the completion of a Google Play services task that yields a push token, and passes that
 * token on to device registration. The constructor captures the coroutine scope, user id, device
 * info, device list, context and three mutable states. onComplete turns the task result into a
 * token string, then launches registerDevice in the captured scope with all of these. The loading,
 * error and registered states are the caller's own objects, handed on unchanged, so registerDevice
 * works on the same holders the caller reads.
 */
package app.support2

import android.content.Context
import androidx.compose.runtime.MutableState
import com.dorletia.madaflixapp.data.DeviceInfo
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class PushTokenListener : OnCompleteListener<String> {

    val scope: CoroutineScope
    val userId: String
    val deviceInfo: DeviceInfo
    val devices: List<*>
    val context: Context
    val loading: MutableState<Boolean>
    val errorMessage: MutableState<String?>
    val registered: MutableState<Boolean>

    constructor(
        scope: CoroutineScope,
        userId: String,
        deviceInfo: DeviceInfo,
        devices: List<*>,
        context: Context,
        loading: MutableState<Boolean>,
        errorMessage: MutableState<String?>,
        registered: MutableState<Boolean>
    ) {
        this.scope = scope
        this.userId = userId
        this.deviceInfo = deviceInfo
        this.devices = devices
        this.context = context
        this.loading = loading
        this.errorMessage = errorMessage
        this.registered = registered
    }

    /**
     * Registration is attempted whether or not the task succeeded, because a failure only changes
     * the token value.
     */
    override fun onComplete(task: Task<String>) {
        val scope = scope
        // A failed or missing token falls back to an empty one
        val token = if (task.isSuccessful) task.result ?: "" else ""
        val userId = userId
        val deviceInfo = deviceInfo
        val devices = devices
        val context = context
        val loading = loading
        val errorMessage = errorMessage
        val registered = registered

        // onComplete returns at once; registerDevice runs later in a coroutine whose lifetime
        // belongs to the given scope.
        scope.launch {
            registerDevice(userId, deviceInfo, token, devices, context, loading, errorMessage, registered)
        }
    }
}
