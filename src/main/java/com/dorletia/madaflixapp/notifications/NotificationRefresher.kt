package com.dorletia.madaflixapp.notifications

import android.content.Context

/**
 * After the push registration changed whether instant notifications reach this device: schedules
 * the periodic new-episode check, or cancels it when push is enough ([scheduleFallbackWorker]).
 */
object NotificationRefresher {
    @JvmStatic
    fun refresh(context: Context) = scheduleFallbackWorker(context)
}
