/*
 * Writes one incoming value into a single Compose state, with the branch chosen by kind. The two
 * reminder kinds and the theme kind also record the change in AppPreferences. Each branch casts
 * the value to the type its kind expects, so a value of the wrong type throws ClassCastException.
 */
package app.support2

import androidx.compose.runtime.MutableState
import com.dorletia.madaflixapp.data.AppPreferences
import com.dorletia.madaflixapp.data.ZentetiaUser
import android.net.Uri

class MutableStateUpdater(
    val kind: Int,
    val target: MutableState<Any?>
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val user = value as ZentetiaUser
                AppPreferences.markExpirationReminderShown(user)
                // Clears the state once the reminder has been recorded as shown.
                target.value = null
            }
            1 -> {
                val user = value as ZentetiaUser
                AppPreferences.markProfilePhotoReminderShown(user)
                target.value = null
            }
            2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14 -> target.value = value as AppNotice
            15 -> {
                val dark = value as Boolean
                target.value = dark
                AppPreferences.setDarkTheme(dark)
            }
            16,
            17,
            18,
            19 -> target.value = value as String
            // Caps the length, so a 1500-character string is stored as its first 1200 characters.
            20 -> target.value = (value as String).take(1200)
            21,
            22 -> (value as Uri?)?.let { target.value = it }
            23 -> target.value = (value as String).take(80)
            24 -> target.value = (value as String).take(400)
            25,
            26 -> target.value = (value as String).take(80)
            27 -> target.value = (value as String).take(400)
            28 -> target.value = value as Boolean
            else -> target.value = (value as ManagementMode).name
        }
    }
}
