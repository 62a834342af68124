package app.update

import a9.k_2

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri

import com.dorletia.madaflixapp.crash.CrashReporter
import com.dorletia.madaflixapp.data.ZentetiaApi
import com.dorletia.madaflixapp.data.ZentetiaDateTime

import java.util.concurrent.CancellationException

import app.support2.DispatchingSuspendLambda
import app.util2.e_2
import app.util2.m_2

class AuthViewModel(
    private val activity: Activity
) {
    companion object {
        @JvmStatic
        fun parseTimestamp(source: String): Long? {
            val value = source.trim()
            if (value.isBlank()) return null

            // Example: 1_700_000_000 becomes 1_700_000_000_000. 17_000_000_000 is kept as
            // milliseconds.
            value.toLongOrNull()?.let { parsed ->
                // Numbers below 10^10 are taken as seconds
                return if (parsed < 10_000_000_000L) parsed * 1000L
                else parsed
            }

            // Non-numeric text goes to the date parser, whose result may be null.
            return ZentetiaDateTime.parseMillis(value)
        }
    }

    val appUpdateManager: e_2

    /** The activity, as the update check reads it. */
    val context: Activity get() = activity

    init {
        // Locking on the class means at most one shared component is created.
        val component = synchronized(ma.b_2::class.java) {
            if (ma.b_2.a_3 == null) {
                // Falls back to the activity itself when it has no application context.
                ma.b_2.a_3 = ma.f(k_2(activity.applicationContext ?: activity, 0.toByte()))
            }
            ma.b_2.a_3
        }
        appUpdateManager = component.u.a() as e_2
    }

    internal val api = ZentetiaApi()

    fun openPlayStore(playStoreUrl: String) {
        CrashReporter.recordAction(
            "app_update",
            "open_play_store",
            mapOf("session_preserved" to "true")
        )

        val packageName = activity.packageName
        val marketIntent = Intent(
            Intent.ACTION_VIEW,
            Uri.parse("market://details?id=$packageName")
        ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

        try {
            activity.startActivity(marketIntent)
        } catch (e: ActivityNotFoundException) {
            // A blank URL is replaced by the standard web link for this package.
            val webUrl = playStoreUrl.ifBlank {
                "https://play.google.com/store/apps/details?id=$packageName"
            }
            activity.startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse(webUrl))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        }
    }

    fun startUpdate(
        state: UpdateGateState,
        launcher: e.i_2,
        userInitiated: Boolean
    ) {
        val immediateAllowed = state.immediateAllowed
        val playStoreUrl = state.playStoreUrl
        CrashReporter.recordAction(
            "app_update",
            "start_update",
            mapOf(
                "current_version" to "34",
                "target_version" to state.targetVersionCode.toString(),
                "source" to state.source,
                "force" to state.forceUpdate.toString(),
                "session_preserved" to "true"
            )
        )

        // Without update info the in-app flow cannot start, so the store page opens.
        val info = state.appUpdateInfo
        if (info == null) {
            openPlayStore(playStoreUrl)
            return
        }

        // An already downloaded update is completed here, whatever the flow flags say. Failures
        // are recorded, not rethrown.
        if (state.downloadedUpdateReady) {
            try {
                appUpdateManager.a()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                CrashReporter.recordException(
                    e,
                    "play_update_complete",
                    emptyMap()
                )
            }
            return
        }

        // Update type for the flow options; null falls back to the Play Store page
        val flowType = when {
            // Order matters. User-initiated or in-progress updates prefer immediate. Otherwise
            // flexible wins over immediate.
            userInitiated && immediateAllowed -> 1
            state.updateInProgress && immediateAllowed -> 1
            state.flexibleAllowed -> 0
            immediateAllowed -> 1
            else -> null
        }

        if (flowType == null) {
            openPlayStore(playStoreUrl)
            return
        }

        try {
            e_2.b(info, launcher, m_2(flowType))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            CrashReporter.recordException(
                e,
                "play_update_flow",
                emptyMap()
            )
            openPlayStore(playStoreUrl)
        }
    }

    /** The update button of the gate's dialogs: [startUpdate] under the name the actions call. */
    fun launchUpdate(info: UpdateGateState, launcher: e.i_2, userInitiated: Boolean) =
        startUpdate(info, launcher, userInitiated)

    /**
     * The startup update check: Play's in-app update info combined with the server's update
     * policy (this build is version 34). A policy that is disabled offers nothing; a minimum
     * version above 34 forces the update; a newer latest version offers it, forced once its
     * deadline passes (three days after it was first seen, or the server's force date or grace
     * hours after publication, whichever comes first). Nothing offered clears the stored gate. It runs
     * as [DispatchingSuspendLambda] kind 21.
     */
    suspend fun checkForUpdate(): UpdateGateState =
        DispatchingSuspendLambda(this, 21).invoke(null) as UpdateGateState
}
