package com.dorletia.madaflixapp.moviebox

import java.util.Locale

/** Media URL checks, default request headers and the shared session cookie store. */
class MediaUrlHelper {

    /**
     * Parse cookies from Set-Cookie or Cookie header values.
     * Entries are split on newlines and commas; only the name=value part before the
     * first ';' is kept and merged into the stored cookies.
     * @see storeCookieList
     */
    @Synchronized
    fun storeCookies(raw: String?) {
        val text = (raw ?: "").trim()
        if (text.isBlank() || !text.contains("=")) return
        val list = text.replace("\r", "\n").split("\n", ",")
            .map { it.substringBefore(";").trim() }
            .filterTo(ArrayList<String>()) { it.contains("=") && it.substringBefore("=").trim().isNotEmpty() }
        if (list.isEmpty()) return
        mergeCookies(list)
    }

    /**
     * Store a list of cookie entries.
     * Extracts only name=value before first ';', merges with existing stored cookies.
     * @see storeCookies
     */
    @Synchronized
    fun storeCookieList(cookies: List<String>?) {
        val list = (cookies ?: emptyList<String>())
            .flatMap { it.replace("\r", "\n").split(*charArrayOf()) }
            .map { it.substringBefore(";").trim() }
            .filterTo(ArrayList<String>()) { it.contains("=") && it.substringBefore("=").trim().isNotEmpty() }
        if (list.isEmpty()) return
        mergeCookies(list)
    }

    companion object {
        private const val UA = ""

        private val mediaExtensions = listOf(
            ".jpg", ".jpeg", ".png", "", ".gif", "", "", "", ".json",
        )
        private val mediaSignatures = listOf(
            "", "", "", ".mkv", "",
        )

        @JvmStatic
        fun isMediaUrl(raw: String?): Boolean {
            val u = (raw ?: "").trim()
            if (!(u.startsWith("http", ignoreCase = true))) return false
            val path = u.substringBefore("?").lowercase(Locale.US)
            if (mediaExtensions.any { path.endsWith(it) }) return false
            return isKnownHost(u) || mediaSignatures.any { path.endsWith(it) }
        }

        /**
         * Returns whether the URL can still be used. A media URL whose query carries an expiry
         * must stay valid for more than 30 s; without one it counts only if it was cached within
         * the last five minutes. Other http URLs are always usable.
         */
        @JvmStatic
        fun isUrlFresh(rawUrl: String?, cachedAt: Long): Boolean {
            val u = (rawUrl ?: "").trim()
            if (!isMediaUrl(u)) return u.startsWith("http", ignoreCase = true)

            val now = System.currentTimeMillis()
            val normalizedUrl = u.trim()

            // Try to extract expiry from query params using java.net.URL
            val expiryMs = run {
                if (normalizedUrl.isBlank()) return@run null
                runCatching { java.net.URL(normalizedUrl) }.getOrNull()?.let { url ->
                    val q = (url.query ?: "").split(*charArrayOf())
                        .mapNotNull { param ->
                            val eq = param.indexOf('=')
                            if (eq <= 0) null else runCatching {
                                java.net.URLDecoder.decode(param.substring(0, eq), "UTF-8").lowercase(Locale.US) to
                                java.net.URLDecoder.decode(param.substring(eq + 1), "UTF-8")
                            }.getOrNull()
                        }.toMap()

                    // Direct expiry parameters, first parsable one wins
                    val expCandidates = listOf("expires", "expire", "expiry", "exp",
                        "deadline", "validuntil", "valid_until").mapNotNull { q[it] }

                    val fromDirect = expCandidates.firstNotNullOfOrNull { parseExpiryMillis(it) }
                    if (fromDirect != null) return@let fromDirect

                    // Check auth_key (part before the first '-')
                    val awsAuthKey = q["auth_key"]?.let {
                        parseExpiryMillis(it.substringBefore("-"))
                    }
                    if (awsAuthKey != null) return@let awsAuthKey

                    // Entry starting with exp= inside a further parameter
                    val sigV2 = q[""]
                        ?.split(*charArrayOf())
                        ?.firstOrNull { it.startsWith("exp=", ignoreCase = true) }
                        ?.let { parseExpiryMillis(it.substringAfter("=")) }
                    if (sigV2 != null) return@let sigV2

                    // Signing date plus x-amz-expires (seconds) → compute expiry
                    val fromAmzDate = run {
                        val strDate = q[""]
                        val expiresS = q["x-amz-expires"]?.toLongOrNull()
                        if (strDate.isNullOrBlank() || expiresS == null) return@run null
                        runCatching {
                            val sdf = java.text.SimpleDateFormat(
                                "", Locale.US
                            ).apply {
                                timeZone = java.util.TimeZone.getTimeZone("UTC")
                                isLenient = false
                            }
                            val signedAtMs = sdf.parse(strDate)?.time ?: return@run null
                            signedAtMs + expiresS * 1000L
                        }.getOrNull()
                    }
                    if (fromAmzDate != null) return@let fromAmzDate

                    // Parse a CloudFront-style policy (DateLessThan / AWS:EpochTime)
                    run {
                        val policy = q["policy"] ?: return@run null
                        runCatching {
                            val b64 = policy.replace('-', '+').replace('_', '/')
                            val padded = b64 + "=".repeat((4 - b64.length % 4) % 4)
                            val json = String(android.util.Base64.decode(padded, 0), Charsets.UTF_8)
                            val obj = org.json.JSONObject(json)
                            val stmts = obj.optJSONArray("Statement")
                            val s0 = stmts?.optJSONObject(0)
                            val cond = s0?.optJSONObject("Condition")
                            val date = cond?.optJSONObject("DateLessThan")
                            val epochSec = date?.optLong("AWS:EpochTime", 0L) ?: 0L
                            epochSec.takeIf { it > 0 }?.times(1000L)
                        }.getOrNull()
                    }
                }
            }

            // Check whether we computed an expiry and are still within it
            if (expiryMs != null) {
                return (expiryMs - now) > 30_000
            }
            // No expiry — treat as fresh only if cached recently (~5min)
            return cachedAt > 0 && (now - cachedAt) in 0..300_000L
        }

        @JvmStatic
        fun parseExpiryMillis(raw: String?): Long? {
            val v = (raw ?: "").trim().substringBefore('.')
            val n = v.toLongOrNull() ?: return null
            return when {
                // unix milliseconds
                n >= 1_000_000_000_000L -> n
                // unix seconds
                n >= 1_000_000_000L -> n * 1000L
                else -> null
            }
        }

        private val knownHostSignatures = listOf(
            "hakunaymatata.com", "aoneroom.com", "inmoviebox.com", "moviebox",
        )
        private val knownHostPrefixes = listOf(
            "", "macdn.", "",
        )

        @JvmStatic
        fun isKnownHost(url: String?): Boolean {
            val host = runCatching { java.net.URL(url ?: "").host.lowercase(Locale.US) }.getOrDefault("")
            if (host.isBlank()) return false
            return knownHostSignatures.any { host.contains(it) } || knownHostPrefixes.any { host.startsWith(it) }
        }

        /** Stored session cookies; added to every default header set. */
        @JvmField
        @Volatile
        var cookieHeader: String = ""

        /** Base request headers; includes the stored cookies when there are any. */
        @JvmStatic
        fun defaultHeaders(): LinkedHashMap<String, String> = linkedMapOf(
            "User-Agent" to UA,
            "Accept" to "*/*",
            "Accept-Encoding" to "identity",
            "Connection" to "keep-alive",
        ).also { h -> cookieHeader.takeUnless { it.isBlank() }?.let { h["Cookie"] = it } }

        /** Merge name=value cookie entries into the stored cookie header, deduplicated by
         *  cookie name with newer values winning. */
        @JvmStatic
        fun mergeCookies(newSetCookies: ArrayList<String>) {
            val map = linkedMapOf<String, String>()
            // Start with current stored cookies
            cookieHeader.split(";").map { it.trim() }
                .filter { it.contains("=") }
                .forEach { pair ->
                    val name = pair.substringBefore("=").trim()
                    if (name.isNotEmpty()) map[name] = pair
                }
            // Override/add from the new cookies (same name → newest value wins)
            newSetCookies.forEach { pair ->
                val name = pair.substringBefore("=").trim()
                if (name.isNotEmpty()) map[name] = pair
            }
            cookieHeader = map.values.joinToString("; ")
        }

        // Two shared instances; cookie updates lock on the instance they are called on.
        @JvmField
        val instance: MediaUrlHelper = MediaUrlHelper()

        @JvmField
        val secondaryInstance: MediaUrlHelper = MediaUrlHelper()

        @JvmField
        @Volatile
        var sessionStore: x7.h_2? = null
    }
}
