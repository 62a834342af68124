// Stand-in for com.google.android.gms.common.GoogleApiAvailability and ConnectionResult
// (play-services-base, not served here). Play services count as available when their package,
// com.google.android.gms, is installed on the device; the real check also verifies its signature
// and version, which a host without Google's services cannot have.
package com.google.android.gms.common

import android.content.Context
import android.content.pm.PackageManager

class GoogleApiAvailability private constructor() {
    fun isGooglePlayServicesAvailable(context: Context): Int =
        try {
            context.packageManager.getPackageInfo("com.google.android.gms", 0)
            ConnectionResult.SUCCESS
        } catch (e: PackageManager.NameNotFoundException) {
            ConnectionResult.SERVICE_MISSING
        }

    companion object {
        private val instance = GoogleApiAvailability()

        @JvmStatic fun getInstance(): GoogleApiAvailability = instance
    }
}

object ConnectionResult {
    const val SUCCESS = 0
    const val SERVICE_MISSING = 1
}
