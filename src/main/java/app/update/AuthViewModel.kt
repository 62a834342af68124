package app.update

import a9.k_2

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri

import com.dorletia.madaflixapp.crash.CrashReporter
import com.dorletia.madaflixapp.data.AppPreferences
import com.dorletia.madaflixapp.data.AppUpdatePolicy
import com.dorletia.madaflixapp.data.ZentetiaApi
import com.dorletia.madaflixapp.data.ZentetiaDateTime

import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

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

    private val appUpdateManager: e_2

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

    private val api = ZentetiaApi()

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
     * hours after publication, whichever comes first). Nothing offered clears the stored gate.
     */
    suspend fun checkForUpdate(): UpdateGateState {
        val info = runCatching { appUpdateManager.appUpdateInfo() }.getOrNull()
        val policy = withContext(Dispatchers.IO) {
            runCatching { api.fetchAppUpdatePolicy() }
                .onFailure { if (it is kotlin.coroutines.cancellation.CancellationException) throw it }
                .getOrNull()
        }
        val playUpdateOffered = info != null &&
            (info.updateAvailability() == ma.a_2.UPDATE_AVAILABLE ||
                info.updateAvailability() == ma.a_2.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS)
        val serverDisabled = policy != null && !policy.enabled
        val newerOnServer = !serverDisabled && (policy?.latestVersionCode ?: 0) > 34
        val mandatory = !serverDisabled && (policy?.minVersionCode ?: 0) > 34
        if (!playUpdateOffered && !newerOnServer && !mandatory) {
            AppPreferences.clearUpdateGate()
            return UpdateGateState(serverPolicyLoaded = policy != null)
        }
        val targetVersionCode = listOf(
            info?.availableVersionCode() ?: 0,
            policy?.latestVersionCode ?: 0,
            policy?.minVersionCode ?: 0,
        ).maxOrNull()?.takeIf { it > 0 } ?: 35
        val now = System.currentTimeMillis()
        val firstSeenAt = AppPreferences.getOrCreateUpdateFirstSeenAt(targetVersionCode)
        // three days after the update was first seen
        val localDeadline = firstSeenAt + 259200000L
        val serverDeadline = if (policy != null && policy.enabled) {
            val forceUpdateAfter = parseTimestamp(policy.forceUpdateAfter)
            val publishedAt = parseTimestamp(policy.publishedAt)
            val graceHours = policy.graceHours.coerceIn(1, 72)
            listOfNotNull(forceUpdateAfter, publishedAt?.let { graceHours * 3600000L + it }).minOrNull()
        } else {
            null
        }
        val deadline = listOfNotNull(serverDeadline, localDeadline).minOrNull() ?: localDeadline
        val stale = (info?.clientVersionStalenessDays() ?: 0) >= 3
        val inProgress = info != null && info.updateAvailability() == ma.a_2.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS
        val forced = mandatory || stale || inProgress || now >= deadline
        val remaining = deadline - now
        // whole hours left, rounded up
        val hoursLeft = ((if (remaining < 0L) 0L else remaining) + 3599999L) / 3600000L
        val message = policy?.message?.takeUnless { it.isBlank() }
            ?: "Une nouvelle version de Zentetia est disponible. Installez la mise \u00e0 jour pour profiter des corrections, des nouveaut\u00e9s et d'une application plus stable."
        val playStoreUrl = policy?.playStoreUrl?.takeUnless { it.isBlank() }
            ?: ("https://play.google.com/store/apps/details?id=" + activity.packageName)
        val source = when {
            playUpdateOffered && policy != null -> "google_play+server"
            playUpdateOffered -> "google_play"
            !newerOnServer && !mandatory -> "local"
            else -> "server"
        }
        return UpdateGateState(
            true,
            forced,
            targetVersionCode,
            message,
            playStoreUrl,
            firstSeenAt,
            deadline,
            hoursLeft,
            source,
            policy != null,
            info != null && info.isUpdateTypeAllowed(ma.a_2.IMMEDIATE),
            info != null && info.isUpdateTypeAllowed(ma.a_2.FLEXIBLE),
            info != null && info.installStatus() == ma.a_2.DOWNLOADED,
            inProgress,
            info,
        )
    }
}
