/*
 * Keeps the app's small persistent state in one private SharedPreferences file, covering display
 * choices, per-role support filters, an anonymous support session, push-token registration, saved
 * logins, update-reminder timing, playback positions, player settings, reminder de-duplication and
 * per-user catalog caches. Every accessor reopens the file through prefs(), so init must run with
 * a Context before any other call. Structured values are stored as JSON strings through one
 * lenient Json instance. Lists are cleaned, de-duplicated and capped when written and cleaned
 * again when read. Writes use apply, so readers in the same process see a change at once while the
 * disk write happens later.
 */
package com.dorletia.madaflixapp.data

import android.content.Context
import com.dorletia.madaflixapp.crash.CrashReporter
import com.dorletia.madaflixapp.notifications.SeriesNotice
import java.util.Locale
import java.util.concurrent.CancellationException
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

/**
 * A process-wide singleton whose only runtime state is the context; every value is read from the
 * preferences file on each call rather than held here.
 */
object AppPreferences {
    private const val PREFS = "zentetia_preferences"

    /**
     * Holds the application context rather than the caller's, so the singleton does not keep a
     * screen alive. Reading it before init throws, as with any lateinit property.
     */
    private lateinit var appContext: Context

    /**
     * Looked up on every call instead of being stored. The platform hands back the same instance
     * for the same name, so after the first open this is a cheap lookup.
     */
    private fun prefs() =
        appContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    /**
     * Call this once before using any other member; a second call just replaces the stored
     * context.
     */
    fun init(context: Context) {
        appContext = context.applicationContext
    }

    /**
     * The dark theme is on until the user has explicitly chosen otherwise.
     */
    fun isDarkTheme(): Boolean =
        prefs().getBoolean("dark_theme", true)

    fun setDarkTheme(value: Boolean) {
        prefs().edit().putBoolean("dark_theme", value).apply()
    }

    fun isAdultWarningConfirmed(): Boolean =
        prefs().getBoolean("adult_warning_confirmed", false)

    fun setAdultWarningConfirmed(value: Boolean) {
        prefs().edit().putBoolean("adult_warning_confirmed", value).apply()
    }

    /**
     * Falls back to "recent" when nothing is stored; the elvis operator only guards the platform's
     * nullable return type.
     */
    fun getCategorySortMode(): String =
        prefs().getString("category_sort_mode", "recent") ?: "recent"

    fun setCategorySortMode(value: String) {
        prefs().edit().putString("category_sort_mode", value).apply()
    }

    /** The category list's sort mode, as a property. */
    var categorySortMode: String
        /**
         * The JvmName annotations keep these accessors from clashing on the JVM with the explicit
         * getCategorySortMode and setCategorySortMode functions, which they simply delegate to.
         */
        @JvmName("categorySortModeValue") get() = getCategorySortMode()
        @JvmName("categorySortModeUpdate") set(value) = setCategorySortMode(value)

    /**
     * Episode lists use the "z_a" mode until the user picks another.
     */
    fun getEpisodeSortMode(): String =
        prefs().getString("episode_sort_mode", "z_a") ?: "z_a"

    fun setEpisodeSortMode(value: String) {
        prefs().edit().putString("episode_sort_mode", value).apply()
    }


    /** Localement mémorisé, donc le dernier choix reste même après fermeture. */
    fun getSupportInboxMode(role: String, fallback: String): String =
        prefs().getString("support_inbox_mode_${supportRoleKey(role)}", fallback) ?: fallback

    /**
     * The role is folded into the key through supportRoleKey, so each role keeps its own inbox
     * mode, status filter and audience filter.
     */
    fun setSupportInboxMode(role: String, value: String) {
        prefs().edit().putString("support_inbox_mode_${supportRoleKey(role)}", value).apply()
    }

    fun getSupportStatusFilter(role: String, fallback: String): String =
        prefs().getString("support_status_filter_${supportRoleKey(role)}", fallback) ?: fallback

    fun setSupportStatusFilter(role: String, value: String) {
        prefs().edit().putString("support_status_filter_${supportRoleKey(role)}", value).apply()
    }

    fun getSupportAudienceFilter(role: String, fallback: String): String =
        prefs().getString("support_audience_filter_${supportRoleKey(role)}", fallback) ?: fallback

    fun setSupportAudienceFilter(role: String, value: String) {
        prefs().edit().putString("support_audience_filter_${supportRoleKey(role)}", value).apply()
    }

    /**
     * Trims the role and maps a blank role to "member", so role "" writes to
     * support_status_filter_member. Case is kept, so "Admin" and "admin" get separate keys.
     */
    private fun supportRoleKey(role: String): String =
        role.trim().ifBlank { "member" }


    /**
     * Every field has a default, so JSON missing some fields still decodes. A session counts only
     * when userId, threadId and accessToken are all non-blank, and both the reader and the writer
     * below enforce this.
     */
    @Serializable
    data class AnonymousSupportSession(
        val userId: String = "",
        val threadId: String = "",
        val accessToken: String = "",
        val deviceId: String = "",
        val displayName: String = "Demande accès",
        val selectedCount: Int = 0,
        val totalAriary: Int = 0,
        val selectedSeries: List<String> = emptyList(),
        val paymentSubmitted: Boolean = false,
        val manualChatEnabled: Boolean = false,
        val savedAt: Long = 0L,
        val isClosed: Boolean = false
    )

    /**
     * All of the session's JSON lives under one key, so only one anonymous session is kept; saving
     * another replaces it.
     */
    private const val KEY_ANONYMOUS_SUPPORT_SESSION = "anonymous_support_session_v1"

    /**
     * Returns null in any of these cases: the value is missing or blank, the JSON fails to decode,
     * or the decoded session lacks one of the three identifiers. A CancellationException is
     * rethrown so that a cancelled coroutine caller still stops.
     */
    fun anonymousSupportSession(): AnonymousSupportSession? {
        val saved = prefs().getString(KEY_ANONYMOUS_SUPPORT_SESSION, "").orEmpty()
        if (saved.isBlank()) return null
        return runCatching { noticeJson.decodeFromString(AnonymousSupportSession.serializer(), saved) }
            .onFailure { if (it is CancellationException) throw it }
            .getOrNull()
            ?.takeIf { it.userId.isNotBlank() && it.threadId.isNotBlank() && it.accessToken.isNotBlank() }
    }

    /**
     * A session missing any identifier is silently ignored, so whatever valid session was stored
     * before stays in place.
     */
    fun saveAnonymousSupportSession(session: AnonymousSupportSession) {
        if (session.userId.isBlank() || session.threadId.isBlank() || session.accessToken.isBlank()) return
        prefs().edit()
            .putString(KEY_ANONYMOUS_SUPPORT_SESSION, noticeJson.encodeToString(AnonymousSupportSession.serializer(), session))
            .apply()
    }

    fun clearAnonymousSupportSession() {
        prefs().edit().remove(KEY_ANONYMOUS_SUPPORT_SESSION).apply()
    }

    /**
     * A new access request's session under the names the request sender gives its fields: the
     * subject is the display name, count and limit the number of series and the amount due (in
     * Ariary), categories the series titles, timestamp the moment it was saved.
     */
    fun AnonymousSupportSession(
        userId: String,
        threadId: String,
        accessToken: String,
        deviceId: String,
        subject: String,
        count: Int,
        limit: Int,
        categories: ArrayList<String>,
        timestamp: Long
    ): AnonymousSupportSession = AnonymousSupportSession(
        userId = userId,
        threadId = threadId,
        accessToken = accessToken,
        deviceId = deviceId,
        displayName = subject,
        selectedCount = count,
        totalAriary = limit,
        selectedSeries = categories,
        savedAt = timestamp
    )

    fun isEpisodeNotificationsEnabled(): Boolean =
        prefs().getBoolean("episode_notifications_enabled", true)

    fun setEpisodeNotificationsEnabled(value: Boolean) {
        prefs().edit().putBoolean("episode_notifications_enabled", value).apply()
    }

    fun isGlobalTopicSubscribed(): Boolean =
        prefs().getBoolean("global_topic_subscribed", false)

    fun setGlobalTopicSubscribed(value: Boolean) {
        prefs().edit().putBoolean("global_topic_subscribed", value).apply()
    }

    private const val KEY_LAST_APP_ANNOUNCEMENT_SIGNAL = "last_app_announcement_signal"
    private const val KEY_DISMISSED_APP_ANNOUNCEMENTS = "dismissed_app_announcements"

    /**
     * Builds "id|stamp", where stamp is updatedAt if non-blank, else createdAt, else empty. For
     * example, id " a1 " with no updatedAt and createdAt "c" gives "a1|c". A new updatedAt
     * therefore changes the signature, so an edited announcement counts as not dismissed. A blank
     * id gives "", which callers treat as unidentifiable.
     */
    private fun appAnnouncementSignature(announcement: com.dorletia.madaflixapp.notifications.AppAnnouncement): String {
        val id = announcement.id.trim()
        val stamp = announcement.updatedAt?.trim().orEmpty().ifBlank { announcement.createdAt?.trim().orEmpty() }
        return if (id.isBlank()) "" else "$id|$stamp"
    }

    /**
     * Copies the stored set into a list, because the set returned by getStringSet must not be
     * modified in place. It then puts this signature first and writes back at most 80 entries as a
     * set.
     */
    fun dismissAppAnnouncement(announcement: com.dorletia.madaflixapp.notifications.AppAnnouncement) {
        val signature = appAnnouncementSignature(announcement)
        if (signature.isBlank()) return
        val next = prefs().getStringSet(KEY_DISMISSED_APP_ANNOUNCEMENTS, emptySet())
            .orEmpty()
            .toMutableList()
        // Removing the signature first keeps it from appearing twice in the list before the
        // 80-entry cut.
        next.remove(signature)
        next.add(0, signature)
        prefs().edit()
            .putStringSet(KEY_DISMISSED_APP_ANNOUNCEMENTS, next.take(80).toSet())
            .apply()
    }


    /**
     * An announcement with a blank id is never reported as dismissed, which matches
     * dismissAppAnnouncement storing nothing for it.
     */
    fun isAppAnnouncementDismissed(announcement: com.dorletia.madaflixapp.notifications.AppAnnouncement): Boolean {
        val signature = appAnnouncementSignature(announcement)
        if (signature.isBlank()) return false
        return prefs().getStringSet(KEY_DISMISSED_APP_ANNOUNCEMENTS, emptySet()).orEmpty().contains(signature)
    }


    fun getLastAppAnnouncementSignal(): String =
        prefs().getString(KEY_LAST_APP_ANNOUNCEMENT_SIGNAL, "").orEmpty()

    /**
     * The value is stored trimmed, so it compares equal to another trimmed signal.
     */
    fun setLastAppAnnouncementSignal(value: String) {
        prefs().edit().putString(KEY_LAST_APP_ANNOUNCEMENT_SIGNAL, value.trim()).apply()
    }

    private const val KEY_REGISTERED_FCM_TOKEN = "registered_fcm_token"
    private const val KEY_REGISTERED_FCM_TOKEN_AT = "registered_fcm_token_at"
    private const val KEY_SAVED_LOGIN_ACCOUNTS = "saved_login_accounts_v1"
    private const val KEY_UPDATE_TARGET_VERSION = "update_target_version"
    private const val KEY_UPDATE_FIRST_SEEN_AT = "update_first_seen_at"
    private const val KEY_UPDATE_SNOOZED_VERSION = "update_snoozed_version"
    private const val KEY_UPDATE_SNOOZED_UNTIL = "update_snoozed_until"

    /**
     * Shared by every JSON read and write in this object. ignoreUnknownKeys lets stored data with
     * extra fields still decode, and encodeDefaults writes every field even when it holds its
     * default.
     */
    private val noticeJson = Json {
        ignoreUnknownKeys = true
        encodeDefaults = true
    }

    fun getRegisteredFcmToken(): String = prefs().getString(KEY_REGISTERED_FCM_TOKEN, "").orEmpty()

    fun getRegisteredFcmTokenAt(): Long = prefs().getLong(KEY_REGISTERED_FCM_TOKEN_AT, 0L)

    /**
     * A blank token also resets the timestamp to 0, so registeredFcmTokenAt reads 0 both before
     * any registration and after a clear.
     */
    fun setRegisteredFcmToken(token: String) {
        prefs().edit()
            .putString(KEY_REGISTERED_FCM_TOKEN, token)
            .putLong(KEY_REGISTERED_FCM_TOKEN_AT, if (token.isBlank()) 0L else System.currentTimeMillis())
            .apply()
    }

    /** The registered push token, as the token listeners read and write it. */
    var registeredFcmToken: String
        /**
         * Delegates to the explicit functions, so both access styles read and write the same two
         * keys.
         */
        @JvmName("registeredFcmTokenValue") get() = getRegisteredFcmToken()
        @JvmName("registeredFcmTokenValue") set(value) = setRegisteredFcmToken(value)

    /** When [registeredFcmToken] was registered, in epoch milliseconds (0 when never). */
    val registeredFcmTokenAt: Long
        @JvmName("registeredFcmTokenAtValue") get() = getRegisteredFcmTokenAt()

    /**
     * The token was saved on the server for this device through [route]: instant notifications
     * are available from now on, and the device and route of the registration are kept.
     */
    fun markFcmTokenRegistered(deviceId: String, route: String) {
        // Writes all three values through one editor, so they are applied together. The
        // instant-notification flag is set to false only through
        // setInstantEpisodeNotificationsAvailable.
        prefs().edit()
            .putString("registered_fcm_device_id", deviceId)
            .putString("registered_fcm_route", route)
            .putBoolean("instant_episode_notifications_available", true)
            .apply()
    }

    /**
     * Stored as one JSON list under a single key; savedAt decides the order, newest first.
     */
    @Serializable
    data class SavedLoginAccount(
        val username: String = "",
        val displayName: String = "",
        val role: String = "",
        val savedAt: Long = 0L
    )

    /**
     * Drops entries with no username and keeps one entry per username ignoring case, with the
     * first one met winning. The result is then sorted newest first. Undecodable data gives an
     * empty list.
     */
    fun savedLoginAccounts(): List<SavedLoginAccount> {
        val saved = prefs().getString(KEY_SAVED_LOGIN_ACCOUNTS, "").orEmpty()
        if (saved.isBlank()) return emptyList()
        return runCatching { noticeJson.decodeFromString<List<SavedLoginAccount>>(saved) }
            .onFailure { if (it is CancellationException) throw it }
            .getOrDefault(emptyList())
            .filter { it.username.isNotBlank() }
            .distinctBy { it.username.lowercase(Locale.ROOT) }
            .sortedByDescending { it.savedAt }
    }

    /**
     * The label comes from the user's displayName, then the user's username, then the typed name,
     * each trimmed, taking the first that is not blank.
     */
    fun saveLoginAccount(username: String, user: ZentetiaUser? = null) {
        val normalizedUsername = username.trim()
        if (normalizedUsername.isBlank()) return
        val label = user?.displayName?.trim().orEmpty()
            .ifBlank { user?.username?.trim().orEmpty() }
            .ifBlank { normalizedUsername }
        // The new entry goes first and any older entry with the same name, compared ignoring case,
        // is dropped. Only the first 8 are written, so with 8 accounts already saved and a new
        // name, the oldest one falls off.
        val updated = listOf(
            SavedLoginAccount(
                username = normalizedUsername,
                displayName = label,
                role = user?.role?.trim().orEmpty(),
                savedAt = System.currentTimeMillis()
            )
        ) + savedLoginAccounts().filterNot { it.username.equals(normalizedUsername, ignoreCase = true) }
        prefs().edit()
            .putString(
                KEY_SAVED_LOGIN_ACCOUNTS,
                noticeJson.encodeToString(ListSerializer(SavedLoginAccount.serializer()), updated.take(8))
            )
            .apply()
    }

    /**
     * Writes the list back even when no entry matched, which also stores it in its cleaned,
     * newest-first form.
     */
    fun removeSavedLoginAccount(username: String) {
        val normalizedUsername = username.trim()
        if (normalizedUsername.isBlank()) return
        val updated = savedLoginAccounts()
            .filterNot { it.username.equals(normalizedUsername, ignoreCase = true) }
        prefs().edit()
            .putString(KEY_SAVED_LOGIN_ACCOUNTS, noticeJson.encodeToString(ListSerializer(SavedLoginAccount.serializer()), updated))
            .apply()
    }

    /**
     * Returns when this update version was first noticed, recording the current time on first
     * sight. A version of 0 or less returns the current time and stores nothing. A version
     * different from the stored one, or a missing timestamp, restarts the clock and clears any
     * snooze, so a snooze set for 41 no longer applies once 42 arrives.
     */
    fun getOrCreateUpdateFirstSeenAt(versionCode: Int): Long {
        if (versionCode <= 0) return System.currentTimeMillis()
        val storedVersion = prefs().getInt(KEY_UPDATE_TARGET_VERSION, 0)
        val storedAt = prefs().getLong(KEY_UPDATE_FIRST_SEEN_AT, 0L)
        if (storedVersion == versionCode && storedAt > 0L) return storedAt
        val now = System.currentTimeMillis()
        prefs().edit()
            .putInt(KEY_UPDATE_TARGET_VERSION, versionCode)
            .putLong(KEY_UPDATE_FIRST_SEEN_AT, now)
            .remove(KEY_UPDATE_SNOOZED_VERSION)
            .remove(KEY_UPDATE_SNOOZED_UNTIL)
            .apply()
        return now
    }

    /**
     * Shows the reminder unless this exact version is snoozed and the snooze is still running. For
     * example, with 42 snoozed until T, asking for 42 at T-1 gives false and at T gives true,
     * while 43 gives true at once.
     */
    fun shouldShowUpdateReminder(versionCode: Int, now: Long = System.currentTimeMillis()): Boolean {
        if (versionCode <= 0) return false
        val snoozedVersion = prefs().getInt(KEY_UPDATE_SNOOZED_VERSION, 0)
        val snoozedUntil = prefs().getLong(KEY_UPDATE_SNOOZED_UNTIL, 0L)
        return snoozedVersion != versionCode || now >= snoozedUntil
    }

    /**
     * Clamps hours to 1..24 and computes the end time with Long arithmetic, so the default 6 hours
     * adds 21,600,000 ms. A version of 0 or less is ignored.
     */
    fun snoozeUpdateReminder(versionCode: Int, hours: Int = 6) {
        if (versionCode <= 0) return
        val now = System.currentTimeMillis()
        val safeHours = hours.coerceIn(1, 24)
        prefs().edit()
            .putInt(KEY_UPDATE_SNOOZED_VERSION, versionCode)
            .putLong(KEY_UPDATE_SNOOZED_UNTIL, now + safeHours * 60L * 60L * 1000L)
            .apply()
    }

    /**
     * Removing all four keys means the next getOrCreateUpdateFirstSeenAt starts a fresh clock and
     * no snooze applies.
     */
    fun clearUpdateGate() {
        prefs().edit()
            .remove(KEY_UPDATE_TARGET_VERSION)
            .remove(KEY_UPDATE_FIRST_SEEN_AT)
            .remove(KEY_UPDATE_SNOOZED_VERSION)
            .remove(KEY_UPDATE_SNOOZED_UNTIL)
            .apply()
    }

    /**
     * These keys embed the raw videoId, unlike the cache keys further down, which pass ids through
     * safeKeyPart.
     */
    fun getVideoPosition(videoId: String): Long =
        prefs().getLong("video_pos_$videoId", 0L)

    fun getVideoDuration(videoId: String): Long =
        prefs().getLong("video_dur_$videoId", 0L)

    /**
     * Negative inputs are stored as 0. Both values go through one apply, so position and duration
     * are written as a pair.
     */
    fun setVideoPosition(videoId: String, positionMs: Long, durationMs: Long) {
        prefs().edit()
            .putLong("video_pos_$videoId", if (positionMs < 0) 0 else positionMs)
            .putLong("video_dur_$videoId", if (durationMs < 0) 0 else durationMs)
            .apply()
    }

    /**
     * Uses the stored duration when it is positive and the fallback otherwise, returning 0 when
     * neither is usable. The ratio is capped at 0.99: 60,000 of 120,000 ms gives 0.5, and 130,000
     * of 120,000 gives 0.99.
     */
    fun getVideoProgress(videoId: String, fallbackDurationMs: Long = 0L): Float {
        val pos = getVideoPosition(videoId)
        val dur = getVideoDuration(videoId).takeIf { it > 0L } ?: fallbackDurationMs
        if (dur <= 0L) return 0f
        return (pos.toFloat() / dur.toFloat()).coerceIn(0f, 0.99f)
    }

    /** Paramètres du lecteur vidéo (sauvegardés entre sessions) */
    val playerZoom: Boolean
        get() = prefs().getBoolean("player_zoom", false)

    fun setPlayerZoom(zoom: Boolean) {
        prefs().edit().putBoolean("player_zoom", zoom).apply()
    }

    /**
     * Returns -1 when no volume was ever saved. That is outside the 0..1 range the setter stores,
     * so callers can tell "unset" apart from silence.
     */
    val playerVolumePercent: Float
        get() = prefs().getFloat("player_volume_percent", -1f)

    fun setPlayerVolumePercent(value: Float) {
        prefs().edit().putFloat("player_volume_percent", value.coerceIn(0f, 1f)).apply()
    }

    val playerBrightness: Float
        get() = prefs().getFloat("player_brightness", -1f)

    /**
     * The lower bound is 0.01, so a stored brightness is never 0.
     */
    fun setPlayerBrightness(value: Float) {
        prefs().edit().putFloat("player_brightness", value.coerceIn(0.01f, 1f)).apply()
    }

    /** Dernier épisode déjà vu */
    fun getLastSeenEpisodeCreatedAt(): String =
        prefs().getString("last_seen_episode_at", "") ?: ""

    fun getLastSeenEpisodeVideoId(): String =
        prefs().getString("last_seen_episode_id", "") ?: ""

    /**
     * Replaces the timestamp and the video id together; the timestamp is stored exactly as the
     * string given.
     */
    fun setLastSeenEpisode(createdAt: String, videoId: String) {
        prefs().edit()
            .putString("last_seen_episode_at", createdAt)
            .putString("last_seen_episode_id", videoId)
            .apply()
    }

    fun isInstantEpisodeNotificationsAvailable(): Boolean =
        prefs().getBoolean("instant_episode_notifications_available", false)

    fun setInstantEpisodeNotificationsAvailable(value: Boolean) {
        prefs().edit()
            .putBoolean("instant_episode_notifications_available", value)
            .apply()
    }

    var instantEpisodeNotificationsAvailable: Boolean
        @JvmName("instantEpisodeNotificationsAvailableValue") get() = isInstantEpisodeNotificationsAvailable()
        @JvmName("instantEpisodeNotificationsAvailableValue") set(value) = setInstantEpisodeNotificationsAvailable(value)

    /** Déduplication des rappels automatiques de profil/expiration. */
    private fun todayKey(): String =
        ZentetiaDateTime.format(System.currentTimeMillis(), "yyyy-MM-dd", Locale.US)

    /**
     * Formats the current time with a week pattern, so calls within the same formatted week give
     * the same key.
     */
    private fun weekKey(): String =
        ZentetiaDateTime.format(System.currentTimeMillis(), "YYYY-'W'ww", Locale.US)

    /**
     * Only 0 to 4 days left qualify. The key pairs the user id with the expiry text, so a renewed
     * account with a new expiry gets a fresh key. The reminder shows when the stored day differs
     * from today, so it appears at most once a day for each expiry.
     */
    fun shouldShowExpirationReminder(user: ZentetiaUser, daysLeft: Long): Boolean {
        if (user.id.isBlank() || daysLeft !in 0..4L) return false
        val stamp = user.expirationText().orEmpty().ifBlank { "unknown" }
        val key = "account_expiry_notice_${safeKeyPart(user.id)}_${safeKeyPart(stamp)}"
        return prefs().getString(key, "") != todayKey()
    }

    /**
     * Must build exactly the key used by shouldShowExpirationReminder, including the "unknown"
     * fallback, or marking it would not suppress the reminder.
     */
    fun markExpirationReminderShown(user: ZentetiaUser) {
        if (user.id.isBlank()) return
        val stamp = user.expirationText().orEmpty().ifBlank { "unknown" }
        val key = "account_expiry_notice_${safeKeyPart(user.id)}_${safeKeyPart(stamp)}"
        prefs().edit().putString(key, todayKey()).apply()
    }

    /**
     * Any profile or cover photo suppresses the tip. Roles "admin" and "king", after trimming and
     * lower-casing, get true every time, with no stored state consulted.
     */
    fun shouldShowProfilePhotoReminder(user: ZentetiaUser): Boolean {
        if (user.id.isBlank()) return false
        val hasPhoto = user.profilePhotoUrl.trim().isNotBlank() || user.coverPhotoUrl.trim().isNotBlank()
        if (hasPhoto) return false
        val role = user.role.trim().lowercase(Locale.US)
        val shouldRemindAgain = role == "admin" || role == "king"
        val key = "profile_photo_tip_${safeKeyPart(user.id)}"
        // Other roles see the tip at most once per calendar week, keyed by "YYYY-'W'ww".
        return if (shouldRemindAgain) true else prefs().getString(key, "") != weekKey()
    }

    /**
     * Records nothing for admin and king, matching the check above that ignores the stored week
     * for those roles.
     */
    fun markProfilePhotoReminderShown(user: ZentetiaUser) {
        if (user.id.isBlank()) return
        val role = user.role.trim().lowercase(Locale.US)
        if (role == "admin" || role == "king") return
        prefs().edit().putString("profile_photo_tip_${safeKeyPart(user.id)}", weekKey()).apply()
    }


    /**
     * Keeps only entries with a non-blank id, one per id compared trimmed and ignoring case, first
     * occurrence kept. A blank user, a missing value or undecodable JSON gives an empty list.
     */
    fun getCachedCategories(userId: String): List<AppCategory> {
        val normalizedUserId = userId.trim()
        if (normalizedUserId.isBlank()) return emptyList()
        val saved = prefs().getString(categoryCacheKey(normalizedUserId), "").orEmpty()
        if (saved.isBlank()) return emptyList()
        return runCatching {
            noticeJson.decodeFromString(ListSerializer(AppCategory.serializer()), saved)
        }.onFailure { if (it is CancellationException) throw it }
            .getOrElse { emptyList() }
            .filter { it.id.isNotBlank() }
            .distinctBy { it.id.trim().lowercase(Locale.US) }
    }

    /**
     * An empty list is never written, so it cannot overwrite an earlier cache with nothing. The
     * save time is written in the same apply as the data.
     */
    fun saveCachedCategories(userId: String, categories: List<AppCategory>) {
        val normalizedUserId = userId.trim()
        if (normalizedUserId.isBlank() || categories.isEmpty()) return
        val clean = categories
            .filter { it.id.isNotBlank() }
            .distinctBy { it.id.trim().lowercase(Locale.US) }
        // Encoding runs inside runCatching, so a serialization failure is reported to
        // CrashReporter, nothing is written, and the caller never sees the error.
        runCatching {
            prefs().edit()
                .putString(
                    categoryCacheKey(normalizedUserId),
                    noticeJson.encodeToString(ListSerializer(AppCategory.serializer()), clean)
                )
                .putLong(categoryCacheTimeKey(normalizedUserId), System.currentTimeMillis())
                .apply()
        }.onFailure { error ->
            if (error is CancellationException) throw error
            CrashReporter.recordException(error, "catalog_cache_write", emptyMap())
        }
    }

    /**
     * An entry needs an id or a title. Duplicates are matched by id, or by title when the id is
     * blank, so two id-less videos with the same title collapse into one.
     */
    fun getCachedVideos(userId: String, categoryId: String): List<VideoModel> {
        val normalizedUserId = userId.trim()
        val normalizedCategoryId = categoryId.trim()
        if (normalizedUserId.isBlank() || normalizedCategoryId.isBlank()) return emptyList()
        val saved = prefs().getString(videoCacheKey(normalizedUserId, normalizedCategoryId), "").orEmpty()
        if (saved.isBlank()) return emptyList()
        return runCatching {
            noticeJson.decodeFromString(ListSerializer(VideoModel.serializer()), saved)
        }.onFailure { if (it is CancellationException) throw it }
            .getOrElse { emptyList() }
            .filter { it.id.isNotBlank() || it.title.isNotBlank() }
            .distinctBy { it.id.ifBlank { it.title } }
    }

    /**
     * Unlike categories, videos with a blank id are kept here if their titles are unique. Only the
     * first 300 after de-duplication are written. Entries with neither id nor title are written
     * but dropped on read.
     */
    fun saveCachedVideos(userId: String, categoryId: String, videos: List<VideoModel>) {
        val normalizedUserId = userId.trim()
        val normalizedCategoryId = categoryId.trim()
        if (normalizedUserId.isBlank() || normalizedCategoryId.isBlank() || videos.isEmpty()) return
        val clean = videos
            .distinctBy { it.id.ifBlank { it.title } }
            .take(300)
        runCatching {
            prefs().edit()
                .putString(
                    videoCacheKey(normalizedUserId, normalizedCategoryId),
                    noticeJson.encodeToString(ListSerializer(VideoModel.serializer()), clean)
                )
                .putLong(videoCacheTimeKey(normalizedUserId, normalizedCategoryId), System.currentTimeMillis())
                .apply()
        }.onFailure { error ->
            if (error is CancellationException) throw error
            CrashReporter.recordException(
                error,
                "catalog_video_cache_write",
                mapOf("category_id" to normalizedCategoryId)
            )
        }
    }

    /**
     * Returns 0 when the cache was never written or has been cleared; comparing this with the
     * current time shows how old the cache is.
     */
    fun cachedCategoriesSavedAt(userId: String): Long =
        prefs().getLong(categoryCacheTimeKey(userId.trim()), 0L)

    fun cachedVideosSavedAt(userId: String, categoryId: String): Long =
        prefs().getLong(videoCacheTimeKey(userId.trim(), categoryId.trim()), 0L)

    /**
     * Clears only the category list and its save time; the per-category video caches stay.
     */
    fun clearCachedCategories(userId: String) {
        val normalizedUserId = userId.trim()
        if (normalizedUserId.isBlank()) return
        prefs().edit()
            .remove(categoryCacheKey(normalizedUserId))
            .remove(categoryCacheTimeKey(normalizedUserId))
            .apply()
    }

    /**
     * At most one notice is stored per category, so the result is either a single-item list or
     * empty. The key uses the trimmed category id as it is, without safeKeyPart.
     */
    fun getLocalSeriesNotices(categoryId: String): List<SeriesNotice> {
        val normalizedCategoryId = categoryId.trim()
        if (normalizedCategoryId.isBlank()) return emptyList()
        val storedAt = prefs().getLong("local_series_notice_time_$normalizedCategoryId", 0L)
        // Une annonce locale n'est plus affichée au-delà de 48 h.
        if (storedAt <= 0L || System.currentTimeMillis() - storedAt > 172_800_000L) return emptyList()
        // This is read only after the age check passes, so an expired notice is ignored even
        // though it stays stored.
        val stored = prefs().getString(KEY_LOCAL_SERIES_NOTICE_PREFIX + normalizedCategoryId, null).orEmpty()
        if (stored.isBlank()) return emptyList()
        return runCatching {
            listOf(noticeJson.decodeFromString(SeriesNotice.serializer(), stored))
        }.onFailure { if (it is CancellationException) throw it }
            .getOrDefault(emptyList())
    }

    /**
     * A new notice replaces the previous one for its category and restarts the 48-hour window.
     */
    fun saveLocalSeriesNotice(notice: SeriesNotice) {
        val normalizedCategoryId = notice.categoryId.trim()
        if (normalizedCategoryId.isBlank()) return
        runCatching {
            prefs().edit()
                .putString(KEY_LOCAL_SERIES_NOTICE_PREFIX + normalizedCategoryId, noticeJson.encodeToString(SeriesNotice.serializer(), notice))
                .putLong("local_series_notice_time_$normalizedCategoryId", System.currentTimeMillis())
                .apply()
        }.onFailure { if (it is CancellationException) throw it }
    }

    /**
     * The history is stored as ids joined by '|'. It is read back trimmed, non-blank, unique and
     * capped at 60. Read failures are reported and give an empty list.
     */
    fun getCategoryVisitHistory(userId: String): List<String> {
        val normalizedUserId = userId.trim()
        if (normalizedUserId.isBlank()) return emptyList()
        return runCatching {
            val saved = prefs().getString(categoryHistoryKey(normalizedUserId), "").orEmpty()
            if (saved.isBlank()) {
                emptyList()
            } else {
                saved.split('|')
                    .map { it.trim() }
                    .filter { it.isNotBlank() }
                    .distinctBy { it }
                    .take(60)
            }
        }.onFailure { error ->
            if (error is CancellationException) throw error
            CrashReporter.recordException(error, "series_category_history_local_read", emptyMap())
        }.getOrDefault(emptyList())
    }

    /**
     * Applies the same cleaning as the reader, so what is written reads back unchanged. A
     * successful write is logged as an action along with the count.
     */
    fun setCategoryVisitHistory(userId: String, categoryIds: List<String>) {
        val normalizedUserId = userId.trim()
        if (normalizedUserId.isBlank()) return
        val clean = categoryIds
            .map { it.trim() }
            .filter { it.isNotBlank() }
            .distinctBy { it }
            .take(60)
        runCatching {
            prefs().edit()
                .putString(categoryHistoryKey(normalizedUserId), clean.joinToString("|"))
                .apply()
        }.onSuccess {
            CrashReporter.recordAction(
                "series",
                "category_history_local_saved",
                mapOf("history_count" to clean.size.toString())
            )
        }.onFailure { error ->
            if (error is CancellationException) throw error
            CrashReporter.recordException(
                error,
                "series_category_history_local_write",
                mapOf("history_count" to clean.size.toString())
            )
        }
    }

    /**
     * Moves the visited id to the front, drops its older copy and keeps 60 entries. For example,
     * history [b, a, c] plus a visit to a gives [a, b, c]. A blank user or category returns the
     * current history unchanged.
     */
    fun recordCategoryVisit(userId: String, categoryId: String): List<String> {
        val cleanCategoryId = categoryId.trim()
        if (userId.isBlank() || cleanCategoryId.isBlank()) return getCategoryVisitHistory(userId)
        val updated = (listOf(cleanCategoryId) + getCategoryVisitHistory(userId).filterNot { it == cleanCategoryId }).take(60)
        setCategoryVisitHistory(userId, updated)
        // This action is logged after setCategoryVisitHistory returns, even if that write failed,
        // since failures are handled inside it.
        CrashReporter.recordAction(
            "series",
            "category_visit_cached",
            mapOf(
                "category_id" to cleanCategoryId,
                "history_count" to updated.size.toString()
            )
        )
        return updated
    }

    private const val KEY_DARK = "dark_theme"
    private const val KEY_ADULT_CONFIRMED = "adult_warning_confirmed"
    private const val KEY_EPISODE_NOTIFICATIONS = "episode_notifications_enabled"
    private const val KEY_GLOBAL_TOPIC_SUBSCRIBED = "global_topic_subscribed"
    private const val KEY_INSTANT_EPISODE_NOTIFICATIONS = "instant_episode_notifications_available"
    private const val KEY_LAST_SEEN_EPISODE_AT = "last_seen_episode_at"
    private const val KEY_LAST_SEEN_EPISODE_ID = "last_seen_episode_id"

    /**
     * The version tag is part of each key prefix, so data stored under a different prefix is
     * simply never read.
     */
    private fun categoryCacheKey(userId: String): String =
        "catalog_categories_v2_" + safeKeyPart(userId)

    private fun categoryCacheTimeKey(userId: String): String =
        "catalog_categories_time_v2_" + safeKeyPart(userId)

    private fun videoCacheKey(userId: String, categoryId: String): String =
        "catalog_videos_v1_" + safeKeyPart(userId) + "_" + safeKeyPart(categoryId)

    private fun videoCacheTimeKey(userId: String, categoryId: String): String =
        "catalog_videos_time_v1_" + safeKeyPart(userId) + "_" + safeKeyPart(categoryId)

    private fun categoryHistoryKey(userId: String): String =
        "category_visit_history_" + safeKeyPart(userId)

    /**
     * Trims the value, replaces every character other than letters, digits, '_' and '-' with '_',
     * then keeps at most 80 characters. For example, "a.b@c" becomes "a_b_c", and "a.b" and "a b"
     * both become "a_b".
     */
    private fun safeKeyPart(value: String): String =
        value.trim().replace(Regex("[^A-Za-z0-9_-]"), "_").take(80)
    private const val KEY_LOCAL_SERIES_NOTICE_PREFIX = "local_series_notice_"
    private const val KEY_LOCAL_SERIES_NOTICE_TIME_PREFIX = "local_series_notice_time_"
}
