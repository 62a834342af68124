/*
 * Feeds Firebase Crashlytics with app, device and user context, breadcrumb log lines and non-fatal
 * exceptions, all gated by the enabled flag that only init sets. init has to run first; until
 * Firebase has an app it returns early and the recording methods stay no-ops. Handled events pass
 * through recordHandledException, which throttles per area and message, into recordException.
 * recordException throttles per root cause, refreshes memory, storage and network keys, classifies
 * the error, writes area keys and a breadcrumb, and records the throwable. Most Crashlytics calls
 * sit inside runCatching so a reporting failure stays out of the caller.
 */
package com.dorletia.madaflixapp.crash

import alert.LocalCrashAlert

import android.app.ActivityManager
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build

import callbacks.CrashComponentCallbacks

import com.dorletia.madaflixapp.data.AppSession
import com.dorletia.madaflixapp.data.ZentetiaDateTime
import com.dorletia.madaflixapp.data.expirationText

import com.google.firebase.Firebase
import com.google.firebase.FirebaseApp
import com.google.firebase.crashlytics.crashlytics

import java.io.File
import java.util.Collections
import java.util.Locale
import java.util.TimeZone
import java.util.WeakHashMap
import java.util.concurrent.CancellationException

object CrashReporter {
    private const val MAX_VALUE_LENGTH = 1000
    private const val MAX_BREADCRUMB_LENGTH = 3500
    private const val MAX_KEY_LENGTH = 40
    /**
     * A handled event with the same area and message inside this window is logged as an action
     * instead of a second report.
     */
    private const val HANDLED_EVENT_THROTTLE_MS = 60_000L
    /**
     * A throwable whose root cause instance was reported inside this window is suppressed and
     * logged as an action.
     */
    private const val DUPLICATE_EXCEPTION_THROTTLE_MS = 10_000L

    /**
     * Only init sets this, after confirming a Firebase app exists; the public recording methods
     * return at once while it is false.
     */
    var enabled = false
        private set
    /**
     * Lets init run more than once while registering the component callbacks a single time.
     */
    private var initialized = false
    private var appContext: Context? = null
    private var sessionStartMillis = 0L
    /**
     * Weak keys let reported throwables be garbage collected. Since Throwable keeps identity
     * equality, two separate exceptions with the same message are different keys. The synchronized
     * wrapper allows reports from several threads.
     */
    private val lastExceptionTimes: MutableMap<Throwable, Long> =
        Collections.synchronizedMap(WeakHashMap())
    private val lastEventTimes: MutableMap<String, Long> =
        Collections.synchronizedMap(mutableMapOf())

    fun init(context: Context) {
        // runCatching is inline, so the early return below leaves init itself with enabled still
        // false, and any exception thrown in the block is swallowed.
        runCatching {
            appContext = context.applicationContext

            // Crash reporting stays disabled while Firebase is not initialized
            if (FirebaseApp.getApps(context).isEmpty()) return

            Firebase.crashlytics.setCrashlyticsCollectionEnabled(true)
            Firebase.crashlytics.setCustomKey("version_code", 34)
            Firebase.crashlytics.setCustomKey("version_name", "1.2.27")
            Firebase.crashlytics.setCustomKey("package_name", "com.dorletia.madaflixapp")
            Firebase.crashlytics.setCustomKey("build_type", "release")
            // Build fields go through sanitizeValue so line breaks become spaces and no value
            // passes 1000 characters.
            Firebase.crashlytics.setCustomKey("device_manufacturer", sanitizeValue(Build.MANUFACTURER.orEmpty()))
            Firebase.crashlytics.setCustomKey("device_brand", sanitizeValue(Build.BRAND.orEmpty()))
            Firebase.crashlytics.setCustomKey("device_model", sanitizeValue(Build.MODEL.orEmpty()))
            Firebase.crashlytics.setCustomKey("android_release", sanitizeValue(Build.VERSION.RELEASE.orEmpty()))
            Firebase.crashlytics.setCustomKey("android_sdk", Build.VERSION.SDK_INT)
            Firebase.crashlytics.setCustomKey("zentetia_time_zone", "Indian/Antananarivo")
            Firebase.crashlytics.setCustomKey("device_time_zone", sanitizeValue(TimeZone.getDefault().id))
            // getOffset gives milliseconds at the current instant, so an offset of 10 800 000 ms
            // is stored as 180 minutes.
            Firebase.crashlytics.setCustomKey(
                "zentetia_utc_offset_minutes",
                ZentetiaDateTime.timeZone.getOffset(System.currentTimeMillis()) / 60_000,
            )

            val user = AppSession.user()
            if (user != null) {
                val id = user.id
                // A blank id falls back to the username as the Crashlytics user id.
                Firebase.crashlytics.setUserId(if (id.isBlank()) user.username else id)
                Firebase.crashlytics.setCustomKey("username", sanitizeValue(user.username))
                Firebase.crashlytics.setCustomKey("role", sanitizeValue(user.role))
                Firebase.crashlytics.setCustomKey("allowed_series_count", user.allowedSeries.size)
                Firebase.crashlytics.setCustomKey(
                    "account_expires_at",
                    sanitizeValue(user.expirationText().orEmpty()),
                )
            }

            // appContext was assigned at the top of this block, so the !! here cannot fail.
            enabled = true
            val app = appContext!!

            if (!initialized) {
                initialized = true
                app.registerComponentCallbacks(CrashComponentCallbacks())
            }

            addDeviceState()
            Firebase.crashlytics.setCustomKey("local_crash_alert_for_staff", true)
            recordBreadcrumb(message = "CrashReporter initialized")

            // The staff alert runs only when Crashlytics reports that the previous run ended in a
            // crash, and only after reporting is enabled.
            if (Firebase.crashlytics.didCrashOnPreviousExecution()) {
                recordBreadcrumb(
                    message = "Previous execution crashed; local staff alert requested",
                )
                LocalCrashAlert.notifyStaff(app)
            }
        }
    }

    /**
     * The key is passed through sanitizeKey; the number is stored unchanged.
     */
    fun setIntValue(
        key: String,
        value: Int,
    ) {
        if (!enabled) return
        runCatching {
            Firebase.crashlytics.setCustomKey(sanitizeKey(key), value)
        }
    }

    fun setLongValue(
        key: String,
        value: Long,
    ) {
        if (!enabled) return
        runCatching {
            Firebase.crashlytics.setCustomKey(sanitizeKey(key), value)
        }
    }

    /**
     * The same sanitized name goes into the current_screen key and into a breadcrumb.
     */
    fun recordScreen(name: String) {
        if (!enabled) return
        runCatching {
            Firebase.crashlytics.setCustomKey("current_screen", sanitizeValue(name))
            recordBreadcrumb(message = "Screen: ${sanitizeValue(name)}")
        }
    }

    /**
     * Each value becomes a key named area_key, and the breadcrumb lists the raw pairs. For area
     * "player", action "seek" and values pos=12, key player_pos gets "12" and the log reads
     * "[player] seek pos=12"; with no values the trailing space is trimmed. A null value is stored
     * as an empty string but prints as "null" in the breadcrumb, and only carriage returns are
     * replaced there.
     */
    fun recordAction(
        area: String,
        action: String,
        values: Map<String, String?> = emptyMap(),
    ) {
        if (!enabled) return
        runCatching {
            Firebase.crashlytics.setCustomKey("last_area", sanitizeValue(area))
            Firebase.crashlytics.setCustomKey("last_action", sanitizeValue(action))

            values.forEach { (key, value) ->
                Firebase.crashlytics.setCustomKey(
                    sanitizeKey("${area}_$key"),
                    sanitizeValue(value.orEmpty()),
                )
            }

            recordBreadcrumb(
                message =
                    "[$area] $action ${values.entries.joinToString(" ") { "${it.key}=${it.value}" }}"
                        .trim()
                        .replace('\r', ' ')
                        .take(MAX_BREADCRUMB_LENGTH),
            )
        }
    }

    /**
     * Joins the class names and messages of the throwable and its direct cause into one lowercase
     * string. It returns the first category whose substrings appear, so the order of the branches
     * decides overlaps. A text holding both "json" and "404" and none of the earlier words gives
     * "http_404", and an OutOfMemoryError matches by type even with no message. It reads no state,
     * so it also works while reporting is disabled.
     */
    fun classifyError(throwable: Throwable): String {
        val text =
            listOf(
                throwable.javaClass.name,
                throwable.message.orEmpty(),
                throwable.cause?.javaClass?.name.orEmpty(),
                throwable.cause?.message.orEmpty(),
            ).joinToString(" ")
                .trim()
                .lowercase(Locale.US)

        // The 5xx branch needs "http 5" or a space before the code, so " 503" in a message matches
        // while "x503" does not.
        return when {
            throwable is OutOfMemoryError ||
                "outofmemory" in text ||
                "failed to allocate" in text -> "memory_full"

            "enospc" in text ||
                "no space left" in text ||
                "insufficient space" in text ||
                "stockage insuffisant" in text -> "storage_full"

            "eacces" in text ||
                "permission denied" in text ||
                "securityexception" in text ||
                "autorisation" in text -> "permission"

            "ssl" in text ||
                "handshake" in text ||
                "certificate" in text ||
                "certpath" in text -> "ssl_tls"

            "timeout" in text ||
                "timed out" in text -> "timeout"

            "unknownhost" in text ||
                "unable to resolve" in text ||
                "failed to connect" in text ||
                "network" in text -> "network"

            "401" in text ||
                "unauthorized" in text -> "http_401"

            "403" in text ||
                "forbidden" in text -> "http_403"

            "404" in text ||
                "not found" in text -> "http_404"

            "429" in text -> "http_429"

            "http 5" in text ||
                " 500" in text ||
                " 502" in text ||
                " 503" in text ||
                " 504" in text -> "http_5xx"

            "json" in text ||
                "serialization" in text ||
                "parse" in text -> "parsing"

            else -> "other"
        }
    }

    @JvmStatic fun recordHandledException(
        area: String,
        message: String,
        values: Map<String, String?> = emptyMap(),
    ) {
        if (!enabled) return

        val fingerprint = "$area|$message"
        val now = System.currentTimeMillis()

        val previousTime = lastEventTimes[fingerprint]

        if (previousTime != null && now - previousTime < HANDLED_EVENT_THROTTLE_MS) {
            recordAction(
                area = area,
                action = "handled_event_rate_limited",
                values = values + ("message" to message),
            )
            return
        }

        lastEventTimes[fingerprint] = now

        // The message is wrapped in a new ZentetiaHandledException so there is a throwable to
        // record even though no exception was passed in.
        recordException(
            throwable = ZentetiaHandledException(message),
            area = area,
            values = values,
        )
    }

    fun recordException(
        throwable: Throwable,
        area: String,
        values: Map<String, String?> = emptyMap(),
    ) {
        if (!enabled) return

        // Coroutine cancellation on the JVM throws this class, so it is logged as the action
        // coroutine_cancelled instead of being reported.
        if (throwable is CancellationException) {
            recordAction(
                area = area,
                action = "coroutine_cancelled",
                values = values,
            )
            return
        }

        runCatching {
            val now = System.currentTimeMillis()
            // Throttling keys on the root cause, so two wrappers around the same cause instance
            // within 10 seconds lead to one report.
            val root = throwable.rootCause()
            val lastTime = lastExceptionTimes[root]

            if (lastTime != null && now - lastTime < DUPLICATE_EXCEPTION_THROTTLE_MS) {
                recordAction(
                    area = area,
                    action = "duplicate_exception_suppressed",
                    values =
                        mapOf(
                            "exception" to throwable.javaClass.simpleName,
                            "root_exception" to root.javaClass.simpleName,
                            "message" to throwable.message.orEmpty(),
                        ),
                )
                return
            }

            lastExceptionTimes[root] = now
            // Device state is refreshed right before recording so the report carries memory,
            // storage and network values from this moment.
            addDeviceState()

            Firebase.crashlytics.setCustomKey("error_area", sanitizeValue(area))
            Firebase.crashlytics.setCustomKey("last_area", sanitizeValue(area))
            Firebase.crashlytics.setCustomKey("error_type", classifyError(throwable))
            Firebase.crashlytics.setCustomKey(
                "exception_class",
                sanitizeValue(throwable.javaClass.name),
            )

            values.forEach { (key, value) ->
                Firebase.crashlytics.setCustomKey(
                    sanitizeKey("${area}_$key"),
                    sanitizeValue(value.orEmpty()),
                )
            }

            recordBreadcrumb(
                message =
                    "[$area] exception: ${throwable.javaClass.simpleName}: ${throwable.message.orEmpty()}"
                        .replace('\r', ' ')
                        .take(MAX_BREADCRUMB_LENGTH),
            )

            // Crashlytics attaches the custom keys and log lines set above to this non-fatal
            // report.
            Firebase.crashlytics.recordException(throwable)
        }
    }

    /**
     * Does nothing until init stores a context. Each group is wrapped on its own, so one failing
     * system service leaves the other keys written.
     */
    private fun addDeviceState() {
        val context = appContext ?: return

        runCatching {
            val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            val memoryInfo = ActivityManager.MemoryInfo()
            activityManager.getMemoryInfo(memoryInfo)

            Firebase.crashlytics.setCustomKey("ram_available_bytes", memoryInfo.availMem)
            Firebase.crashlytics.setCustomKey("ram_total_bytes", memoryInfo.totalMem)
            Firebase.crashlytics.setCustomKey("ram_threshold_bytes", memoryInfo.threshold)
            Firebase.crashlytics.setCustomKey("ram_low", memoryInfo.lowMemory)
        }

        addStorageInfo("internal", context.filesDir)
        addStorageInfo("external_app", context.getExternalFilesDir(null))

        runCatching {
            val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

            // Before API 23 the deprecated type name is lowercased, so "WIFI" is stored as "wifi".
            // From API 23 the transports are tested in the order below, and a network with several
            // reports the first match.
            val networkType =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    val capabilities =
                        connectivityManager
                            .activeNetwork
                            ?.let(connectivityManager::getNetworkCapabilities)

                    when {
                        capabilities == null -> "offline"

                        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> "wifi"

                        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> "cellular"

                        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> "ethernet"

                        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN) -> "vpn"

                        else -> "other"
                    }
                } else {
                    @Suppress("DEPRECATION")
                    connectivityManager.activeNetworkInfo?.typeName?.lowercase(Locale.US) ?: "offline"
                }

            Firebase.crashlytics.setCustomKey("network_type", networkType)
        }
    }

    private fun addStorageInfo(
        name: String,
        directory: File?,
    ) {
        // getExternalFilesDir can return null when shared storage is unavailable; then no keys are
        // written for that name.
        directory ?: return

        runCatching {
            // Keys are built from the name, so "internal" yields internal_available_bytes,
            // internal_total_bytes and internal_writable.
            Firebase.crashlytics.setCustomKey(
                "${name}_available_bytes",
                directory.usableSpace,
            )

            Firebase.crashlytics.setCustomKey(
                "${name}_total_bytes",
                directory.totalSpace,
            )

            Firebase.crashlytics.setCustomKey(
                "${name}_writable",
                directory.canWrite(),
            )
        }
    }

    /**
     * Does not check enabled itself; every caller in this object runs after that check.
     */
    private fun recordBreadcrumb(message: String) {
        Firebase.crashlytics.log(message)
    }

    /**
     * Trimming comes first, then each run of other characters becomes one underscore, and the
     * result is cut to 40 characters. For example, " my-key ok " becomes "my_key_ok". A key that
     * is blank after trimming falls back to "zentetia_key".
     */
    private fun sanitizeKey(key: String): String {
        // A key of "--" becomes "_", which is not blank, so the fallback applies only to keys that
        // trim to nothing. Keys longer than 40 characters that share their first 40 map to the
        // same key.
        val safeKey =
            key
                .trim()
                .replace(Regex("[^A-Za-z0-9_]+"), "_")
                .take(MAX_KEY_LENGTH)

        return safeKey.ifBlank { "zentetia_key" }
    }

    /**
     * Line breaks become spaces before the cut, so "a\r\nb" becomes "a  b" with two spaces, and
     * anything past 1000 characters is dropped.
     */
    private fun sanitizeValue(value: String): String =
        value
            .replace("\n", " ")
            .replace("\r", " ")
            .take(MAX_VALUE_LENGTH)

    /**
     * Follows cause links until one is null or points back to itself; a throwable without a cause
     * is its own root.
     */
    private fun Throwable.rootCause(): Throwable {
        var current = this

        while (current.cause != null && current.cause !== current) {
            current = current.cause!!
        }

        return current
    }

    /** An event of an area, recorded as its action. */
    fun logEvent(area: String, event: String, values: Map<String, String?> = emptyMap()) =
        recordAction(area, event, values)

    /** A failure of an area, recorded as its exception. */
    fun recordError(throwable: Throwable, area: String, values: Map<String, String?> = emptyMap()) =
        recordException(throwable, area, values)

    /** The stage the app is in (screen:player state), kept as a custom key beside the next report. */
    fun setStage(stage: String) {
        // Like the other setters, does nothing before init has enabled reporting.
        if (!enabled) return
        runCatching { Firebase.crashlytics.setCustomKey("stage", sanitizeValue(stage)) }
    }

    /** A non-fatal [throwable] under [area], with its [values]. */
    fun recordNonFatal(throwable: Throwable, area: String, values: Map<String, String?> = emptyMap()) =
        recordException(throwable, area, values)
}
