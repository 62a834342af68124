package app.users

import app.support2.DeviceInfoLambda
import com.dorletia.madaflixapp.data.LinkedDevice
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp
import p0.run

/** The linked-device members of the LabeledText facade that DeviceLambda calls. */
object LabeledText {
    /** One linked device's information card (DeviceInfoLambda's card kind). */
    @JvmStatic
    fun showSingle(device: LinkedDevice?, composer: p0.q_2, changed: Int) {
        DeviceInfoLambda(device, 1).invoke(null, composer, changed)
    }

    /**
     * A user with its mark (ActionLambda2 kind 0): the name over « @username · role », a tap runs
     * [action], the box shows [checked] and hands its new value to [onCheckedChange].
     */
    @JvmStatic
    fun showLabeled(user: com.dorletia.madaflixapp.data.ZentetiaUser, checked: Boolean, action: ee.a_2, onCheckedChange: ee.c_2, composer: p0.q_2, changed: Int) =
        composer.run {
            androidx.compose.foundation.layout.Row(androidx.compose.ui.Modifier.fillMaxWidth().clickable { action() }.padding(12.dp),
                verticalAlignment = androidx.compose.ui.Alignment.CenterVertically) {
                androidx.compose.foundation.layout.Column(androidx.compose.ui.Modifier.weight(1f)) {
                    androidx.compose.material3.Text(user.displayName.ifBlank { user.username })
                    androidx.compose.material3.Text("@" + user.username + " · " + (user.roleLabel ?: user.role))
                }
                androidx.compose.material3.Checkbox(checked, { onCheckedChange(it) })
            }
        }
}
