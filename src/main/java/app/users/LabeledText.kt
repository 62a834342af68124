package app.users

import app.support2.DeviceInfoLambda
import com.dorletia.madaflixapp.data.LinkedDevice

/** The linked-device members of the LabeledText facade that DeviceLambda calls. */
object LabeledText {
    /** One linked device's information card (DeviceInfoLambda's card kind). */
    @JvmStatic
    fun showSingle(device: LinkedDevice?, composer: p0.q_2, changed: Int) {
        DeviceInfoLambda(device, 1).invoke(null, composer, changed)
    }
}
