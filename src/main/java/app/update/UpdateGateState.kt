package app.update

/**
 * With the defaults, appUpdateInfo is null, so startUpdate opens the Play Store page.
 */
data class UpdateGateState(
    val updateAvailable: Boolean = false,
    val forceUpdate: Boolean = false,
    val targetVersionCode: Int = 0,
    val message: String = "",
    val playStoreUrl: String = "",
    val firstSeenAtMillis: Long = 0L,
    val deadlineAtMillis: Long = 0L,
    val hoursLeft: Long = 0L,
    val source: String = "none",
    val serverPolicyLoaded: Boolean = false,
    val immediateAllowed: Boolean = false,
    val flexibleAllowed: Boolean = false,
    val downloadedUpdateReady: Boolean = false,
    val updateInProgress: Boolean = false,
    val appUpdateInfo: ma.a_2? = null
) {
    // The names the screens and actions read the gate under (as UpdateInfo).
    @JvmField val available: Boolean = updateAvailable
    @JvmField val mandatory: Boolean = forceUpdate
    @JvmField val version: Int = targetVersionCode
    @JvmField val isDownloaded: Boolean = downloadedUpdateReady
    /** A downloaded update waits for its installation to be finished. */
    @JvmField val isInstalling: Boolean = downloadedUpdateReady
    /** The time the update becomes mandatory (the update dialog's « Date limite »), 0 for none. */
    @JvmField val deadline: Long = deadlineAtMillis
    /** The build the update brings (the version line's « Build N »). */
    @JvmField val build: Int = targetVersionCode
    /** Required: the update card shows the update mark instead of the app's. */
    @JvmField val m: Boolean = forceUpdate
    /** The update card's notes: the server's message. */
    @JvmField val d_3: String = message
    /** The hours left before the update is required; the card's deadline notice shows while positive. */
    @JvmField val h: Long = hoursLeft
}
