package app.profile

import com.dorletia.madaflixapp.data.ZentetiaUser
import com.dorletia.madaflixapp.data.isExpired
import com.dorletia.madaflixapp.data.planText

/**
 * The profile card's "Compte" value: the plan name when the server sends one, otherwise whether the
 * account is still usable ("Actif" / "Expiré"); "-" without a user.
 */
fun getSubscriptionLabel(user: ZentetiaUser?): String {
    if (user == null) return "-"
    return user.planText() ?: if (user.isExpired()) "Expiré" else "Actif"
}
