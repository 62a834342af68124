package com.dorletia.madaflixapp.moviebox

import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * An action that needs only a context. Kind 2 (the permission card) opens the app's settings; kind
 * 7 (the payment review card's third button) opens the dialer on the MVola menu, where the staff
 * member checks the payments received.
 */
class ContextAction(private val context: Context?, private val kind: Int) : () -> Unit {
    override fun invoke() {
        val intent = when (kind) {
            2 -> Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context!!.packageName, null))
            else -> Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + Uri.encode("#111#")))
        }
        context!!.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
