/*
 * Fetches and caches account data from ZentetiaApi, such as the login session, categories, videos,
 * engagement, highlights, visit history and series notices, and turns login failures into French
 * user messages. Every cache sits in the companion object, so all instances of the repository
 * share it. Most reads first call ensureAccountScopedCaches, which empties every cache when the
 * user id, the token hash or the allowed series change. Categories and regular videos go through
 * up to three levels: memory, AppPreferences scoped by owner id, then the network. Login and
 * session refresh save the user through AppSession before caches are scoped, so the scope key
 * always reflects the new session.
 */
package com.dorletia.madaflixapp.data

import com.dorletia.madaflixapp.crash.CrashReporter
import com.dorletia.madaflixapp.notifications.SeriesNotice
import java.util.Locale
import java.util.concurrent.CancellationException
import java.util.regex.Pattern
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ZentetiaRepository(
    private val api: ZentetiaApi = ZentetiaApi()
) {
    /**
     * Runs checks in a fixed order: transport errors, then response errors, then expired accounts.
     * The token is saved only after all of them pass, so a rejected login never stores a session.
     */
    suspend fun login(email: String, password: String, device: DeviceInfo): ZentetiaUser {
        val response = try {
            api.login(email.trim(), password, device)
        } catch (error: CancellationException) {
            // This is the same class as the coroutine cancellation exception on the JVM, so
            // rethrowing it keeps cancellation working instead of turning it into a login error.
            throw error
        } catch (error: Throwable) {
            // Only whether a device id is present is reported, not the id itself, alongside model
            // and OS version.
            CrashReporter.recordException(
                error,
                area = "auth_login_transport",
                values = mapOf(
                    "device_id_present" to (!device.deviceId.isNullOrBlank()).toString(),
                    "device_model" to device.model,
                    "android_version" to device.osVersion
                )
            )
            // Only the friendly text is carried forward. The original throwable goes to the crash
            // report and is not attached as a cause.
            throw IllegalStateException(toFriendlyLoginTransportFailure(error))
        }
        if (!response.ok) throw IllegalStateException(toFriendlyLoginFailure(response))
        val token = response.token ?: throw IllegalStateException(toFriendlyLoginFailure(response, "Token manquant"))
        val user = response.user ?: throw IllegalStateException(toFriendlyLoginFailure(response, "Utilisateur manquant"))
        if (user.isOwnAccountExpired()) {
            throw IllegalStateException("Votre compte Zentetia est expiré et désactivé. Connexion impossible. Contactez votre administrateur ou Assistant Zentetia pour le réactiver.")
        }
        // The king override skips only the administrator expiry check. The user's own expiry,
        // checked just above, applies to every role.
        if (!user.kingAccessOverrideActive && (user.adminIsExpired == true || user.blockedByAdminExpiration == true || user.accountStatus.equals("admin_expired", ignoreCase = true))) {
            throw IllegalStateException("Le compte de votre administrateur est expiré. Votre accès Zentetia est suspendu jusqu’au renouvellement de son compte.")
        }
        AppSession.save(token, user)
        // Called after save so the scope key is built from the new token and user, clearing caches
        // left by a previous account.
        ensureAccountScopedCaches()
        if (response.anonymousSupportClaimed) {
            AppPreferences.clearAnonymousSupportSession()
            CrashReporter.recordAction(
                area = "support",
                action = "anonymous_thread_claimed",
                values = mapOf("thread_id" to response.anonymousThreadId)
            )
        }
        // Compares trimmed stored ids against the untrimmed device id. The result only feeds the
        // login log below and never blocks the login.
        val linkedToCurrentDevice = user.role == "king" ||
            user.linkedDevices.any { it.deviceId?.trim() == device.deviceId } ||
            user.linkedDevice?.deviceId?.trim() == device.deviceId
        CrashReporter.recordAction(
            area = "auth",
            action = "login_success",
            values = mapOf(
                "role" to user.role,
                "allowed_series_count" to user.allowedSeries.size.toString(),
                "device_linked" to linkedToCurrentDevice.toString()
            )
        )
        return user
    }

    suspend fun logout() {
        api.logout()
    }

    /**
     * Re-validates the current session on each call. The user is rejected and the session cleared
     * for the same expiry rules as login, and also when the device id is not among the account's
     * linked devices.
     */
    suspend fun me(device: DeviceInfo? = null): ZentetiaUser {
        var user = api.me()
        if (user.isOwnAccountExpired()) {
            AppSession.clear()
            throw IllegalStateException("Votre compte Zentetia est expiré et désactivé. Connexion impossible. Contactez votre administrateur ou Assistant Zentetia pour le réactiver.")
        }
        if (!user.kingAccessOverrideActive && (user.adminIsExpired == true || user.blockedByAdminExpiration == true || user.accountStatus.equals("admin_expired", ignoreCase = true))) {
            AppSession.clear()
            throw IllegalStateException("Le compte de votre administrateur est expiré. Votre accès Zentetia est suspendu jusqu’au renouvellement de son compte.")
        }
        // Runs before updateDeviceInfo, so a device that is no longer linked is rejected without
        // its info being sent.
        if (device != null && user.role != "king") {
            val linkedDeviceIds = buildSet {
                user.linkedDevices.forEach { linkedDevice ->
                    linkedDevice.deviceId?.trim()?.takeIf(String::isNotBlank)?.let(::add)
                }
                user.linkedDevice?.deviceId?.trim()?.takeIf(String::isNotBlank)?.let(::add)
            }
            // An account with no non-blank linked ids skips this check, so any device is accepted.
            if (linkedDeviceIds.isNotEmpty() && device.deviceId !in linkedDeviceIds) {
                AppSession.clear()
                throw IllegalStateException("Cet appareil a été libéré par l’administrateur. Veuillez vous reconnecter.")
            }
        }
        if (device != null) {
            // The updated user from the server is used when returned. A null result keeps the user
            // from me().
            user = api.updateDeviceInfo(device) ?: user
        }
        // Re-saves only when a token exists, then rescopes caches because allowedSeries may have
        // changed and it is part of the scope key.
        AppSession.token()?.let { token -> AppSession.save(token, user) }
        ensureAccountScopedCaches()
        return user
    }

    /**
     * Moves the visited category to the front of the in-memory history and drops its older entry.
     * For example, [A, B, C] plus a visit to B gives [B, A, C], capped at 60 entries. This runs
     * only if the history belongs to the current user.
     */
    suspend fun recordCategoryVisit(categoryId: String): CategoryVisitRecord {
        val visit = api.recordCategoryVisit(categoryId)
        val ownerId = AppSession.user()?.id.orEmpty()
        if (ownerId == cachedCategoryVisitHistoryOwnerId) {
            cachedCategoryVisitHistory = cachedCategoryVisitHistory.copy(
                visits = (listOf(visit) + cachedCategoryVisitHistory.visits.filterNot { it.categoryId == categoryId })
                    .take(60)
            )
        }
        return visit
    }

    suspend fun categories(): List<AppCategory> {
        val cached = cachedCategoriesSnapshot()
        return if (cached.isNotEmpty()) cached else syncCategories(fresh = false)
    }

    /**
     * Returns memory first, then the owner-scoped stored list. For non-king users the stored list
     * is filtered by allowed series, so an empty allowedSeries yields an empty list. Results are
     * deduplicated by permission key, keeping the first entry.
     */
    fun cachedCategoriesSnapshot(): List<AppCategory> {
        ensureAccountScopedCaches()
        val user = AppSession.user() ?: return emptyList()
        val ownerId = user.id.trim()
        if (ownerId.isBlank()) return emptyList()
        // A blank user id, or no user at all, returns empty before any stored data is read.
        if (ownerId == cachedCategoriesOwnerId && cachedCategories.isNotEmpty()) return cachedCategories
        val scopedCached = AppPreferences.getCachedCategories(ownerId)
        if (scopedCached.isEmpty()) return emptyList()
        val refreshedCached = if (user.role.equals("king", ignoreCase = true)) {
            scopedCached
        } else {
            val allowedCategoryKeys = user.allowedSeries
                .map(::categoryPermissionKey)
                .filter { it.isNotBlank() }
                .toSet()
            // Keys are normalized on both sides. Allowed series "007" and category id "7" both
            // become "7" and match.
            scopedCached.filter { categoryPermissionKey(it.id) in allowedCategoryKeys }
        }.distinctBy { categoryPermissionKey(it.id) }
        // An empty filtered result leaves the memory cache untouched, so the next call reads
        // preferences again.
        if (refreshedCached.isNotEmpty()) {
            cachedCategories = refreshedCached
            cachedCategoriesOwnerId = ownerId
        }
        return refreshedCached
    }

    suspend fun refreshCategories(): List<AppCategory> = syncCategories(fresh = true)

    /**
     * The cache key includes the user id, so entries from different users never collide, even
     * between scope resets.
     */
    suspend fun categoryEngagement(categoryId: String, fresh: Boolean = false): CategoryEngagementStatus {
        ensureAccountScopedCaches()
        val cacheKey = categoryEngagementCacheKey(categoryId)
        if (!fresh) {
            cachedCategoryEngagement[cacheKey]?.let { return it }
        }
        return api.fetchCategoryEngagement(categoryId).also { engagement ->
            cachedCategoryEngagement[cacheKey] = engagement
        }
    }

    suspend fun categoryHighlights(fresh: Boolean = false): CategoryHighlightsPayload {
        ensureAccountScopedCaches()
        val ownerId = AppSession.user()?.id.orEmpty()
        // An empty highlights payload never counts as cached, so it is fetched again on every call
        // until it holds entries.
        if (!fresh && ownerId == cachedCategoryHighlightsOwnerId && cachedCategoryHighlights.highlights.isNotEmpty()) {
            return cachedCategoryHighlights
        }
        return api.fetchCategoryHighlights(fresh).also { highlights ->
            cachedCategoryHighlights = highlights
            cachedCategoryHighlightsOwnerId = ownerId
        }
    }

    suspend fun categoryVisitHistory(fresh: Boolean = false): CategoryVisitHistoryPayload {
        ensureAccountScopedCaches()
        val ownerId = AppSession.user()?.id.orEmpty()
        // As with highlights, an empty history is treated as uncached and refetched.
        if (!fresh && ownerId == cachedCategoryVisitHistoryOwnerId && cachedCategoryVisitHistory.visits.isNotEmpty()) {
            return cachedCategoryVisitHistory
        }
        return api.fetchCategoryVisitHistory().also { history ->
            cachedCategoryVisitHistory = history
            cachedCategoryVisitHistoryOwnerId = ownerId
        }
    }

    suspend fun specialCategories(): List<AppCategory> {
        ensureAccountScopedCaches()
        // This cache has no owner id of its own and relies on the scope reset. An empty list is
        // never served from memory.
        if (cachedSpecialCategories.isNotEmpty()) return cachedSpecialCategories
        return api.fetchSpecialCategories().also { categories ->
            cachedSpecialCategories = categories
        }
    }

    suspend fun refreshSpecialCategories(): List<AppCategory> {
        ensureAccountScopedCaches()
        return api.fetchSpecialCategories().also { categories ->
            cachedSpecialCategories = categories
        }
    }

    /**
     * The returned status overwrites the cached one, so a later categoryEngagement call without
     * fresh sees the toggle without a network call.
     */
    suspend fun toggleCategoryFavorite(categoryId: String): CategoryEngagementStatus {
        return api.toggleCategoryFavorite(categoryId).also { engagement ->
            cachedCategoryEngagement[categoryEngagementCacheKey(categoryId)] = engagement
        }
    }

    suspend fun toggleCategoryLike(categoryId: String): CategoryEngagementStatus {
        return api.toggleCategoryLike(categoryId).also { engagement ->
            cachedCategoryEngagement[categoryEngagementCacheKey(categoryId)] = engagement
        }
    }

    suspend fun videos(categoryId: String): List<VideoModel> {
        ensureAccountScopedCaches()
        // Any stored list, even an empty one, is returned. An empty network result saved below is
        // therefore served from memory until the scope changes.
        cachedVideos[categoryId]?.let { return it }
        val ownerId = AppSession.user()?.id.orEmpty()
        // Reading stored videos runs on the Default dispatcher to keep the caller's thread free.
        val scopedCached = withContext(Dispatchers.Default) {
            AppPreferences.getCachedVideos(ownerId, categoryId)
        }
        if (scopedCached.isNotEmpty()) {
            cachedVideos[categoryId] = scopedCached
            return scopedCached
        }
        val videos = api.fetchVideosByCategory(categoryId)
        cachedVideos[categoryId] = videos
        // Only non-empty results are persisted, so an empty category is fetched again after a
        // restart.
        if (videos.isNotEmpty()) {
            withContext(Dispatchers.Default) {
                AppPreferences.saveCachedVideos(ownerId, categoryId, videos)
            }
        }
        return videos
    }

    /**
     * Always goes to the network with fresh = true, then replaces both the memory and stored
     * copies as videos() does.
     */
    suspend fun refreshVideos(categoryId: String): List<VideoModel> {
        ensureAccountScopedCaches()
        val ownerId = AppSession.user()?.id.orEmpty()
        val videos = api.fetchVideosByCategory(categoryId, fresh = true)
        cachedVideos[categoryId] = videos
        if (videos.isNotEmpty()) {
            withContext(Dispatchers.Default) {
                AppPreferences.saveCachedVideos(ownerId, categoryId, videos)
            }
        }
        return videos
    }

    suspend fun specialVideos(categoryId: String): List<VideoModel> {
        ensureAccountScopedCaches()
        // Special videos use only the memory cache and are never persisted.
        cachedSpecialVideos[categoryId]?.let { return it }
        return api.fetchAllSpecialVideos(categoryId).also { videos ->
            cachedSpecialVideos[categoryId] = videos
        }
    }

    suspend fun refreshSpecialVideos(categoryId: String): List<VideoModel> {
        ensureAccountScopedCaches()
        return api.fetchAllSpecialVideos(categoryId).also { videos ->
            cachedSpecialVideos[categoryId] = videos
        }
    }

    /**
     * Calls the backend on every call and merges in locally stored notices. It behaves the same as
     * refreshSeriesNotices.
     */
    suspend fun seriesNotices(categoryId: String, urlSeriesId: String = ""): List<SeriesNotice> {
        val backendNotices = api.fetchSeriesNotices(categoryId, urlSeriesId)
        val localNotices = AppPreferences.getLocalSeriesNotices(categoryId)
        val notices = mergeSeriesNotices(backendNotices, localNotices)
        cachedSeriesNotices[categoryId] = notices
        return notices
    }

    suspend fun refreshSeriesNotices(categoryId: String, urlSeriesId: String = ""): List<SeriesNotice> {
        val backendNotices = api.fetchSeriesNotices(categoryId, urlSeriesId)
        val localNotices = AppPreferences.getLocalSeriesNotices(categoryId)
        val notices = mergeSeriesNotices(backendNotices, localNotices)
        cachedSeriesNotices[categoryId] = notices
        return notices
    }

    /**
     * Backend notices come first, so on a duplicate key the backend copy is kept. Notices with a
     * blank category or message are dropped. When the id is blank, the key is category, title and
     * message joined.
     */
    private fun mergeSeriesNotices(first: List<SeriesNotice>, second: List<SeriesNotice>): List<SeriesNotice> {
        return (first + second)
            .filter { !it.categoryId.isNullOrBlank() && !it.message.isNullOrBlank() }
            .distinctBy { it.id.ifBlank { "${it.categoryId}${it.title}${it.message}" } }
    }

    /**
     * Stores the API list in memory without the allowed-series filter that
     * cachedCategoriesSnapshot applies to stored data. With no user, the owner id is "".
     */
    suspend fun syncCategories(fresh: Boolean = false): List<AppCategory> {
        ensureAccountScopedCaches()
        val user = AppSession.user()
        val ownerId = user?.id.orEmpty()
        return api.fetchCategories(fresh = fresh).also { categories ->
            cachedCategories = categories
            cachedCategoriesOwnerId = ownerId
            // An empty result is never written to preferences, so an earlier stored list survives.
            if (categories.isNotEmpty()) {
                AppPreferences.saveCachedCategories(ownerId, categories)
            }
        }
    }

    // Numeric ids are compared without their leading zeros.
    private fun categoryPermissionKey(value: String): String {
        // An all-zero id such as "000" trims to "" and maps back to "0". Non-numeric ids are only
        // trimmed and lowercased, so "Ab " becomes "ab".
        val compact = value.trim()
        if (compact.isBlank()) return ""
        val numeric = compact.matches(Regex("0*[0-9]+"))
        return if (numeric) compact.trimStart('0').ifBlank { "0" }.lowercase() else compact.lowercase()
    }

    private fun categoryEngagementCacheKey(categoryId: String): String {
        return "${AppSession.user()?.id.orEmpty()}:$categoryId"
    }

    companion object {
        /**
         * These fields belong to the companion object, so they live for the whole process and are
         * shared by every repository instance.
         */
        private var cachedCategories: List<AppCategory> = emptyList()
        private var cachedCategoriesOwnerId: String = ""
        private var cachedCategoryHighlights: CategoryHighlightsPayload = CategoryHighlightsPayload()
        private var cachedCategoryHighlightsOwnerId: String = ""
        private val cachedCategoryEngagement = mutableMapOf<String, CategoryEngagementStatus>()
        private var cachedCategoryVisitHistory: CategoryVisitHistoryPayload = CategoryVisitHistoryPayload()
        private var cachedCategoryVisitHistoryOwnerId: String = ""
        private val cachedVideos = mutableMapOf<String, List<VideoModel>>()
        private var cachedSpecialCategories: List<AppCategory> = emptyList()
        private val cachedSpecialVideos = mutableMapOf<String, List<VideoModel>>()
        private val cachedSeriesNotices = mutableMapOf<String, List<SeriesNotice>>()
        private var cachedAccountScopeKey: String = ""

        // Key made of user id, token hash and allowed series; a change invalidates all caches.
        private fun currentAccountScopeKey(): String {
            // Series ids are trimmed and sorted, so their order does not change the key. For
            // example, user "42", token hash 12345 and series ["b", " a"] give "42|12345|a,b".
            val user = AppSession.user()
            val allowedSeries = user?.allowedSeries
                ?.map { it.trim() }
                ?.filter { it.isNotBlank() }
                ?.sorted()
                ?.joinToString(",")
                .orEmpty()
            // A new token changes the key even for the same user, so each fresh login clears the
            // caches.
            val tokenKey = AppSession.token()?.hashCode()?.toString().orEmpty()
            return listOf(user?.id.orEmpty(), tokenKey, allowedSeries).joinToString("|")
        }

        @Synchronized
        private fun ensureAccountScopedCaches() {
            val scopeKey = currentAccountScopeKey()
            // Returns early when the scope is unchanged, so calling this on each read costs one
            // key build.
            if (scopeKey == cachedAccountScopeKey) return
            cachedAccountScopeKey = scopeKey
            cachedCategories = emptyList()
            cachedCategoriesOwnerId = ""
            cachedCategoryHighlights = CategoryHighlightsPayload()
            cachedCategoryHighlightsOwnerId = ""
            cachedCategoryVisitHistory = CategoryVisitHistoryPayload()
            cachedCategoryVisitHistoryOwnerId = ""
            cachedCategoryEngagement.clear()
            cachedVideos.clear()
            cachedSpecialCategories = emptyList()
            cachedSpecialVideos.clear()
            cachedSeriesNotices.clear()
            // ResetAction2 kind 0 clears the admin user lists (UserCache), which are keyed by search and page only.
            app.support2.ResetAction2(p0.z0_2(), 0).invoke()
        }
    }
}

/**
 * Yields the throwable itself first, then each cause in turn, outermost to innermost.
 */
private fun Throwable.allCauses(): Sequence<Throwable> = sequence {
    // Garde-fou contre les chaînes de causes cycliques
    val seen = HashSet<Throwable>()
    var cause: Throwable? = this@allCauses
    while (cause != null && seen.add(cause)) {
        yield(cause)
        cause = cause.cause
    }
}

/**
 * Strips URLs, www hosts, server paths and endpoint parameters, collapses whitespace, then trims
 * spaces, dashes, colons and middle dots from both ends. A message that ends in a URL followed by
 * " - " is reduced to the text before the URL.
 */
private fun sanitizeApiErrorMessage(raw: String): String =
    raw
        .replace(Regex("https?://\\S+"), "")
        .replace(Regex("www\\.[^\\s]+"), "")
        .replace(Regex("(?i)/?madaflix_server/[^\\s]+"), "")
        .replace(Regex("(?i)endpoint=[^\\s&]+"), "")
        .replace(Regex("\\s+"), " ")
        .trim(' ', '-', ':', '·')

fun toFriendlyLoginFailure(
    response: LoginResponse,
    fallback: String = "Nom d’utilisateur ou mot de passe incorrect. Vérifiez les informations reçues de votre administrateur.",
): String {
    val message = response.failureContext()
    val normalizedMessage = message.lowercase()
    // All available code fields are joined and uppercased, so a code in any of them is matched the
    // same way.
    val errorCode = listOf(
        response.errorCode,
        response.errorCodeCamel,
        response.code,
        response.accountStatus,
        response.status,
    ).filterNotNull().joinToString(" ").uppercase()
    val blob = errorCode
    if ("SERVER_DATABASE_UNAVAILABLE" in blob) {
        return "DB-01 · Le serveur Zentetia est joignable, mais sa base de données est momentanément indisponible. Réessayez plus tard."
    }

    val codeTokens = blob.split(Regex("\\s+"))
    // "EXPIRED" must be a whole token, so "ADMIN_EXPIRED" does not match here and reaches the
    // administrator branch below.
    val accountExpired =
        "ACCOUNT_EXPIRED" in blob ||
            codeTokens.contains("EXPIRED")
    if (accountExpired) {
        return "Votre compte Zentetia est expiré et désactivé. Connexion impossible. Contactez votre administrateur ou Assistant Zentetia pour le réactiver."
    }
    if ("ADMIN_EXPIRED" in blob || "ADMINISTRATOR_EXPIRED" in blob) {
        return "Le compte de votre administrateur est expiré. Votre accès Zentetia est suspendu jusqu’au renouvellement de son compte."
    }

    // Réponse tronquée côté transport : message générique
    val truncated =
        "unexpected end of stream" in normalizedMessage ||
            "com.android.okhttp.address" in normalizedMessage ||
            "eof" in normalizedMessage
    // A truncated transport response yields the fallback text before any keyword can be matched.
    if (truncated) {
        return fallback
    }

    val serverExpired =
        // Messages humains serveur (lowercase)
        "votre compte zentetia est expiré" in normalizedMessage ||
            "votre abonnement a expiré" in normalizedMessage ||
            "account_expired" in normalizedMessage ||
            "abonnement_expire" in normalizedMessage
    if (serverExpired) {
        return "Votre compte Zentetia est expiré et désactivé. Connexion impossible. Contactez votre administrateur ou Assistant Zentetia pour le réactiver."
    }

    // Must stay ahead of clientExpired, because "admin_expired" contains "expir" and would
    // otherwise be reported as the user's own expiry.
    val adminExpired =
        "admin_expired" in normalizedMessage ||
            "administrator_expired" in normalizedMessage ||
            "compte de votre administrateur" in normalizedMessage ||
            "compte administrateur" in normalizedMessage
    if (adminExpired) {
        return "Le compte de votre administrateur est expiré. Votre accès Zentetia est suspendu jusqu’au renouvellement de son compte."
    }

    val clientExpired =
        "expir" in normalizedMessage ||
            "expired" in normalizedMessage ||
            "valid_until" in normalizedMessage ||
            "expiry" in normalizedMessage ||
            "expiration" in normalizedMessage ||
            "subscription_end" in normalizedMessage ||
            "renew" in normalizedMessage
    if (clientExpired) {
        return "Votre compte Zentetia est expiré et désactivé. Connexion impossible. Contactez votre administrateur ou Assistant Zentetia pour le réactiver."
    }

    // The regex matches "lie", "lié", "liée" or "liés" only as a whole word, since the lookarounds
    // reject adjacent letters. So "appareil lié" matches but "reliée" does not.
    val deviceLinked =
        "already_connected" in normalizedMessage ||
            "already connected" in normalizedMessage ||
            "already_logged" in normalizedMessage ||
            "already logged" in normalizedMessage ||
            "another device" in normalizedMessage ||
            "other device" in normalizedMessage ||
            "device_locked" in normalizedMessage ||
            "device_mismatch" in normalizedMessage ||
            "device bound" in normalizedMessage ||
            "linked_device" in normalizedMessage ||
            Regex("(?<!\\p{L})li[ée]e?s?(?!\\p{L})").containsMatchIn(normalizedMessage) ||
            "autre appareil" in normalizedMessage ||
            "déjà connecté" in normalizedMessage ||
            "deja connect" in normalizedMessage ||
            ("appareil" in normalizedMessage && (
                "utilis" in normalizedMessage ||
                    "connect" in normalizedMessage ||
                    "occup" in normalizedMessage
                ))
    if (deviceLinked) {
        return "Ce compte est déjà connecté sur un autre appareil. Contactez votre administrateur pour libérer l’ancien appareil."
    }

    val inactive =
        "inactive" in normalizedMessage ||
            "disabled" in normalizedMessage ||
            "suspended" in normalizedMessage ||
            "blocked" in normalizedMessage ||
            "bloqué" in normalizedMessage ||
            "bloque" in normalizedMessage
    if (inactive) {
        return "Ce compte est désactivé. Veuillez contacter votre administrateur."
    }

    // A blank message, or one containing "http", "api" or "endpoint" anywhere, gives the fallback.
    // Any other message is shown after sanitizing.
    val technical =
        message.isBlank() ||
            "identifiant invalide" in normalizedMessage ||
            "invalid credentials" in normalizedMessage ||
            "http" in normalizedMessage ||
            "api" in normalizedMessage ||
            "endpoint" in normalizedMessage
    return if (technical) fallback else sanitizeApiErrorMessage(message)
}

/** Parcourt toutes les causes (DNS/SSL/délai/socket) — évite les messages techniques bruts côté UI. */
fun toFriendlyLoginTransportFailure(error: Throwable): String {
    // Messages from every cause are joined and lowercased, so a keyword in a wrapped cause is
    // still found.
    val causes = error.allCauses().toList()
    val msgBlob = causes.joinToString(" ") { it.message.orEmpty() }.lowercase()
    val blob = msgBlob

    // Branches are checked in order and the first match wins. A timeout whose message mentions
    // "ssl" is therefore reported as TLS-01.
    if (causes.any { it is java.net.UnknownHostException } || "unknownhost" in blob || "unable to resolve" in blob) {
        return "DNS-01 · L’adresse Zentetia est introuvable sur ce réseau. Activez puis désactivez le mode avion, changez de Wi‑Fi/données mobiles et réessayez."
    }
    if (causes.any { it is javax.net.ssl.SSLException } || "trust anchor" in blob || "certpath" in blob || "certificate" in blob || "ssl" in blob) {
        return "TLS-01 · La connexion sécurisée a été refusée par cet appareil ou ce réseau. Vérifiez la date du téléphone, désactivez le VPN puis réessayez."
    }
    if (causes.any { it is java.net.SocketTimeoutException } || "timeout" in blob || "timed out" in blob) {
        return "TIMEOUT-01 · Le serveur répond trop lentement. La connexion a été interrompue ; réessayez dans quelques secondes."
    }
    if (causes.any { it is java.net.ConnectException || it is java.net.NoRouteToHostException } ||
        "failed to connect" in blob || "network is unreachable" in blob || "connection refused" in blob || "connection reset" in blob
    ) {
        return "NET-01 · Le réseau n’arrive pas à joindre Zentetia. Essayez un autre Wi‑Fi ou les données mobiles."
    }
    if ("server_database_unavailable" in blob || "connexion mysql" in blob || "database" in blob) {
        return "DB-01 · Le serveur Zentetia est joignable, mais sa base de données est momentanément indisponible. Réessayez plus tard."
    }
    if ("unexpected end of stream" in blob || "eof" in blob || "unexpected json" in blob || "serializer" in blob || "html" in blob || "malformed" in blob) {
        return "RESPONSE-01 · Le serveur a renvoyé une réponse incomplète. Réessayez ; si le problème persiste, contactez l’administrateur."
    }
    // Status codes are matched as substrings anywhere in the joined messages.
    if ("502" in blob || "503" in blob || "504" in blob || "500" in blob) {
        return "SERVER-01 · Le serveur Zentetia rencontre un problème temporaire. Réessayez dans quelques instants."
    }

    // Only the top-level message is used here, not those of its causes. If sanitizing leaves
    // nothing, the generic text below is returned.
    val direct = error.message
    if (!direct.isNullOrBlank()) {
        val cleaned = sanitizeApiErrorMessage(direct)
        if (cleaned.isNotBlank()) return cleaned
    }
    return "Connexion refusée. Réessayez ou contactez votre administrateur."
}
