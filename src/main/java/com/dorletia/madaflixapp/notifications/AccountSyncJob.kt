/*
 * Refreshes the account by calling the repository's me with device info, and publishes
 * AccountRefreshSignal afterwards; a non-cancellation failure is first recorded with the crash
 * reporter and its message stored in AccountRefreshSignal.failure.
 */
package com.dorletia.madaflixapp.notifications

import android.content.Context
import com.dorletia.madaflixapp.crash.CrashReporter
import com.dorletia.madaflixapp.data.AccountRefreshSignal
import com.dorletia.madaflixapp.data.ZentetiaRepository
import app.support2.collectDeviceInfo
import java.util.concurrent.CancellationException

object AccountSyncJob {

    suspend fun refreshAccount(context: Context) {
        try {
            val repository = ZentetiaRepository()
            repository.me(collectDeviceInfo(context.applicationContext))
        } catch (error: Throwable) {
            // Cancellation is rethrown so the calling coroutine stops, which also skips publish.
            if (error is CancellationException) {
                throw error
            }
            CrashReporter.recordException(error, "account_updated_refresh", emptyMap())
            AccountRefreshSignal.failure = error.message
        }
        // Listeners are signalled even when the refresh itself failed.
        AccountRefreshSignal.publish()
    }
}
