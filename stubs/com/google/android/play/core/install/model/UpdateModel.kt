// Stand-in for Play in-app update's model constants (UpdateAvailability, AppUpdateType,
// InstallStatus), the values that the stand-in info ma.a_2 answers with.
package com.google.android.play.core.install.model

object UpdateAvailability {
    const val UPDATE_NOT_AVAILABLE = ma.a_2.UPDATE_NOT_AVAILABLE
    const val UPDATE_AVAILABLE = ma.a_2.UPDATE_AVAILABLE
    const val DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS = ma.a_2.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS
}

object AppUpdateType {
    const val FLEXIBLE = ma.a_2.FLEXIBLE
    const val IMMEDIATE = ma.a_2.IMMEDIATE
}

object InstallStatus {
    const val DOWNLOADED = ma.a_2.DOWNLOADED
}
