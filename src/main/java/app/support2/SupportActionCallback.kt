/*
 * Maps one callback argument to new values for three shared states, and mode picks the case. Mode
 * 0 sends a user to Settings, mode 1 acknowledges an announcement and opens Support, and modes 2
 * and 3 post a success BannerMessage naming the user. Any other mode stores an image payload.
 * Which state plays which role differs per mode, so callers must pass the three states in the
 * order their mode expects.
 */
package app.support2

import com.dorletia.madaflixapp.data.AppPreferences
import com.dorletia.madaflixapp.data.ZentetiaUser
import com.dorletia.madaflixapp.data.SupportImagePayload
import com.dorletia.madaflixapp.notifications.AnnouncementManager
import com.dorletia.madaflixapp.notifications.AppAnnouncement
import app.support2.SupportChannel as AppSection

class SupportActionCallback(
    val primaryState: p0.v0_2,
    val secondaryState: p0.v0_2,
    val tertiaryState: p0.v0_2,
    val mode: Int
) : ee.c_2 {

    override fun invoke(p1: Any?): Any? {
        // Each branch casts p1 to its own type, so an argument of the wrong type for the mode
        // throws ClassCastException.
        when (mode) {
            0 -> {
                val user = p1 as ZentetiaUser
                AppPreferences.markProfilePhotoReminderShown(user)
                primaryState.value = null
                secondaryState.value = AppSection.Settings
                tertiaryState.value = "main"
                return Unit
            }
            1 -> {
                val announcement = p1 as AppAnnouncement
                AnnouncementManager.acknowledge(announcement)
                primaryState.value = AppSection.Support
                secondaryState.value = "main"
                // Requires tertiaryState to already hold a Number; e.g. 4 becomes 5, so each
                // acknowledgement raises it by one.
                tertiaryState.value = (tertiaryState.value as Number).toInt() + 1
                return Unit
            }
            2 -> {
                val user = p1 as ZentetiaUser
                primaryState.value = BannerMessage(
                    p0.m_2.y("Compte ", user.username, " cr\u00e9\u00e9 avec succ\u00e8s."),
                    "success"
                )
                secondaryState.value = AppSection.Accueil
                tertiaryState.value = "main"
                return Unit
            }
            3 -> {
                val user = p1 as ZentetiaUser
                primaryState.value = BannerMessage(p0.m_2.y("Compte ", user.username, " mis \u00e0 jour."), "success")
                secondaryState.value = AppSection.Accueil
                tertiaryState.value = "main"
                return Unit
            }
            else -> {
                val payload = p1 as SupportImagePayload
                primaryState.value = payload
                secondaryState.value = false
                tertiaryState.value = null
                return Unit
            }
        }
    }
}
