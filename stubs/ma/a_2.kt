// Stand-in for Play in-app update's AppUpdateInfo under its R8 name ma.a_2. Play's update service
// is an app-store service that is not rebuilt here: the stand-in manager (app.util2.e_2) only ever
// hands out an info saying that no update is available.
package ma

class a_2(
    private val availability: Int = UPDATE_NOT_AVAILABLE,
    private val versionCode: Int = 0,
    private val status: Int = 0,
) {
    fun updateAvailability(): Int = availability
    fun availableVersionCode(): Int = versionCode
    fun installStatus(): Int = status
    fun clientVersionStalenessDays(): Int? = null
    /** No update offered, so no update type is allowed. */
    fun isUpdateTypeAllowed(type: Int): Boolean = availability == UPDATE_AVAILABLE

    companion object {
        // UpdateAvailability, AppUpdateType and InstallStatus values of the real library.
        const val UPDATE_NOT_AVAILABLE = 1
        const val UPDATE_AVAILABLE = 2
        const val DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS = 3
        const val FLEXIBLE = 0
        const val IMMEDIATE = 1
        const val DOWNLOADED = 11
    }
}
