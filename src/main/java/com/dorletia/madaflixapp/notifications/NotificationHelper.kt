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

    /** The account whose notifications are shown, or null when nobody is signed in. */
    fun ownerId(): String? = owner

    fun setOwnerId(id: String?) {
        owner = id
    }
}
