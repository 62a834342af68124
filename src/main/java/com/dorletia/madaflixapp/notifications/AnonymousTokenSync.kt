/*
 * Registers the given token for an anonymous support session, sending device info collected from
 * the application context; failures other than cancellation are only reported to the crash
 * reporter, so run returns normally.
 */
package com.dorletia.madaflixapp.notifications

import com.dorletia.madaflixapp.crash.CrashReporter
import com.dorletia.madaflixapp.data.AppPreferences
import com.dorletia.madaflixapp.data.ZentetiaApi
import app.support2.collectDeviceInfo
import java.util.concurrent.CancellationException

class AnonymousTokenSync(
    private val context: android.content.Context,
    private val session: AppPreferences.AnonymousSupportSession,
    private val token: String,
) {
    suspend fun run() {
        try {
            ZentetiaApi().registerAnonymousSupportToken(
                session = session,
                deviceInfo = collectDeviceInfo(context.applicationContext),
                token = token,
            )
        } catch (error: Throwable) {
            // Rethrowing cancellation lets the surrounding coroutine cancel instead of being
            // recorded as a crash.
            if (error is CancellationException) {
                throw error
            }
            CrashReporter.recordException(error, "anonymous_support_register_token", emptyMap())
        }
    }
}
