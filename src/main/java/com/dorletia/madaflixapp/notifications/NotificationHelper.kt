package com.dorletia.madaflixapp.notifications

/**
 * The app's notification helper. It keeps the account whose notifications are shown; a logout
 * clears it so that nothing of the signed-out account is shown any more.
 */
object NotificationHelper {
    /** The one helper, as callers reach it. */
    @JvmStatic
    val shared: NotificationHelper
        get() = this

    private var owner: String? = null

    /**
     * At a sign-in: instant (push) episode notifications are not counted on until this device is
     * registered again for the new account, so the periodic check covers the meantime.
     */
    @JvmStatic
    fun disablePushNotifications(context: android.content.Context) =
        com.dorletia.madaflixapp.data.AppPreferences.setInstantEpisodeNotificationsAvailable(false)

    /** Removes the notifications the app shows (of the previous account, at a sign-in). */
    @JvmStatic
    fun cancelAll(context: android.content.Context, tag: String) =
        (context.getSystemService(android.content.Context.NOTIFICATION_SERVICE) as android.app.NotificationManager).cancelAll()

    /** The account whose notifications are shown, or null when nobody is signed in. */
    fun ownerId(): String? = owner

    fun setOwnerId(id: String?) {
        owner = id
    }
}
