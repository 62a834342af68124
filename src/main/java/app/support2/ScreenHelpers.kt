package app.support2

import android.content.Context
import com.dorletia.madaflixapp.data.DeviceInfo

/** Small helpers the screens call as ScreenHelpers.member(). */
object ScreenHelpers {
    /** The device the login is made from, as the login sends it. */
    @JvmStatic fun deviceLabel(context: Context): DeviceInfo = collectDeviceInfo(context)

    /** A Boolean state read as a flag (null counts as false). */
    @JvmStatic fun stateFlag(state: p0.v0_2): Boolean = state.value as Boolean? == true
}
