/*
 * Sends a username/password login as a JSON POST to one or more API routes and turns the server's
 * reply into a LoginResponse. login builds the request body once, then tries each distinct route
 * in order; execute performs one HTTP exchange and follows redirects itself; parseResponse cuts
 * the JSON object out of the reply; and the JSONObject readers at the end map it into user and
 * device models. Failures inside the exchange surface as LoginTransportException, whose message
 * carries a code, an optional HTTP status and a request id. shouldTryNextRoute reads that message
 * text to decide whether the next route gets a turn, and the object keeps no mutable state between
 * calls.
 */
package com.dorletia.madaflixapp.data

import com.dorletia.madaflixapp.crash.CrashReporter
import java.io.BufferedInputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject

internal object DirectLoginTransport {
    /**
     * The message is built from its parts, so shouldTryNextRoute can match on it. For example,
     * code LOGIN_PROTOCOL_HTML_RESPONSE, status 404 and id abc give "LOGIN_PROTOCOL_HTML_RESPONSE
     * HTTP_404 REQUEST_abc". A status of 0 or a blank id leaves that part out.
     */
    class LoginTransportException(
        code: String,
        val statusCode: Int = 0,
        val diagnosticId: String = "",
        cause: Throwable? = null
    ) : IOException(
        buildString {
            append(code)
            if (statusCode > 0) append(" HTTP_").append(statusCode)
            if (diagnosticId.isNotBlank()) append(" REQUEST_").append(diagnosticId)
        },
        cause
    )

    /**
     * Both timeouts are in milliseconds and apply separately to every route attempt and every
     * redirect hop.
     */
    private const val CONNECT_TIMEOUT_MS = 15_000
    private const val READ_TIMEOUT_MS = 30_000
    /**
     * execute starts at 0 and throws once the count passes this, so at most two redirects are
     * followed per route.
     */
    private const val MAX_REDIRECTS = 2

    suspend fun login(
        apiUrls: List<String>,
        username: String,
        password: String,
        device: DeviceInfo,
        anonymousSupport: AnonymousSupportClaimRequest? = null
    ): LoginResponse = withContext(Dispatchers.IO) {
        // This one id goes with the first request on every route, so the server log and the crash
        // reports can be linked across attempts.
        val requestId = UUID.randomUUID().toString()
        // The body is encoded once as UTF-8 bytes and the same array is sent on every route and
        // redirect. Any failure while building it is reported with a LOGIN_LOCAL code, before any
        // network use.
        val payload = runCatching {
            buildPayload(
                username = username,
                password = password,
                device = device,
                anonymousSupport = anonymousSupport
            ).toString().toByteArray(Charsets.UTF_8)
        }.getOrElse { error ->
            throw LoginTransportException("LOGIN_LOCAL_PAYLOAD_FAILED", diagnosticId = requestId, cause = error)
        }
        // Holds the most recent retriable failure so that, if every route fails, the caller sees
        // the last one rather than a generic error.
        var lastError: Throwable? = null

        // Routes are trimmed, blanks are dropped and duplicates removed, then they are tried in
        // list order. The first successful response returns from the whole coroutine at once.
        apiUrls.map { it.trim() }.filter { it.isNotEmpty() }.distinct().forEachIndexed { index, apiUrl ->
            try {
                return@withContext execute(endpointUrl(apiUrl), payload, requestId, 0)
            } catch (error: Throwable) {
                lastError = error
                // The attempt number is 1-based, so the first route is reported as attempt 1.
                CrashReporter.recordException(error, "auth_direct_login_attempt_failed", mapOf("attempt" to (index + 1).toString(), "request_id" to requestId, "exception" to error.javaClass.simpleName))
                // A non-retriable error, such as a server rejection parsed from a proper reply,
                // stops the loop right away and the remaining routes are never tried.
                if (!shouldTryNextRoute(error)) throw error
            }
        }

        // The LOGIN_LOCAL_NO_API_ROUTE case is reached only when filtering left no routes, because
        // otherwise lastError was set by a failed attempt.
        throw lastError ?: LoginTransportException("LOGIN_LOCAL_NO_API_ROUTE", diagnosticId = requestId)
    }

    private fun buildPayload(
        username: String,
        password: String,
        device: DeviceInfo,
        anonymousSupport: AnonymousSupportClaimRequest?
    ): JSONObject {
        val deviceJson = JSONObject().apply {
            put("device_id", device.deviceId)
            put("device_name", device.deviceName)
            put("manufacturer", device.manufacturer)
            put("model", device.model)
            put("os_version", device.osVersion)
            put("app_version", device.appVersion)
            put("brand", device.brand)
            put("api_level", device.apiLevel)
            put("total_ram", device.totalRam)
            put("total_ram_bytes", device.totalRamBytes)
            put("available_ram", device.availableRam)
            put("available_ram_bytes", device.availableRamBytes)
            put("internal_storage", device.internalStorage)
            put("internal_storage_bytes", device.internalStorageBytes)
            put("available_storage", device.availableStorage)
            put("available_storage_bytes", device.availableStorageBytes)
            put("battery_level", device.batteryLevel)
            put("screen_size", device.screenSize)
            put("screen_resolution", device.screenResolution)
        }

        return JSONObject().apply {
            // The username is trimmed but the password is sent exactly as given, so leading or
            // trailing spaces in it still count.
            put("username", username.trim())
            put("password", password)
            put("device", deviceJson)
            // The anonymous_support object is added only when a claim request was passed;
            // otherwise the key is absent from the body.
            anonymousSupport?.let { request ->
                put("anonymous_support", JSONObject().apply {
                    put("user_id", request.userId)
                    put("thread_id", request.threadId)
                    put("access_token", request.accessToken)
                    put("device_id", request.deviceId)
                })
            }
        }
    }

    private fun endpointUrl(baseUrl: String): URL {
        val separator = if (baseUrl.contains('?')) '&' else '?'
        // The millisecond timestamp makes each route's URL differ between calls, which works with
        // the no-cache headers below.
        return URL("$baseUrl${separator}endpoint=auth/login&_login_nonce=${System.currentTimeMillis()}")
    }

    private fun execute(
        url: URL,
        payload: ByteArray,
        requestId: String,
        redirectsUsed: Int
    ): LoginResponse {
        // This check runs before any connection is opened, so a fourth hop never touches the
        // network.
        if (redirectsUsed > MAX_REDIRECTS) throw LoginTransportException("LOGIN_PROTOCOL_TOO_MANY_REDIRECTS", diagnosticId = requestId)
        CrashReporter.recordAction("auth", "direct_login_http_start", mapOf("request_id" to requestId, "host" to url.host, "redirect" to redirectsUsed.toString()))

        val connection = (url.openConnection() as HttpURLConnection).apply {
            requestMethod = "POST"
            connectTimeout = CONNECT_TIMEOUT_MS
            readTimeout = READ_TIMEOUT_MS
            doInput = true
            doOutput = true
            useCaches = false
            // Redirects are handled in code below, so each hop re-posts the same payload, is
            // counted against MAX_REDIRECTS and has its protocol checked.
            instanceFollowRedirects = false
            setRequestProperty("Accept", "application/json")
            // Asking for an uncompressed body keeps Content-Length comparable with the number of
            // bytes actually read, which the truncation check relies on.
            setRequestProperty("Accept-Encoding", "identity")
            setRequestProperty("Cache-Control", "no-cache, no-store, max-age=0")
            setRequestProperty("Pragma", "no-cache")
            setRequestProperty("Content-Type", "application/json; charset=UTF-8")
            setRequestProperty("Connection", "close")
            setRequestProperty("User-Agent", "Zentetia/1.2.27 Android")
            setRequestProperty("X-Zentetia-Request-ID", requestId)
            // Fixed-length streaming needs the exact byte count before the output stream is
            // opened, which is why the payload is encoded as bytes first.
            setFixedLengthStreamingMode(payload.size)
        }
        NetworkCompat.configureURLConnection(connection)

        // Only the local request id is used in the wrapping below. Protocol exceptions already
        // built with a code are rethrown as they are, so their code and status stay intact.
        return try {
            connection.outputStream.use { stream ->
                stream.write(payload)
                stream.flush()
            }

            val status = connection.responseCode
            // The server's echoed id is preferred; if the header is missing or blank, the local id
            // is kept.
            val responseRequestId = connection.getHeaderField("X-Zentetia-Request-ID")?.trim().orEmpty().ifBlank { requestId }

            // All five redirect codes are handled alike, including 303: the same POST body is sent
            // again to the new target.
            if (status in setOf(301, 302, 303, 307, 308)) {
                val location = connection.getHeaderField("Location")?.trim().orEmpty()
                if (location.isBlank()) throw LoginTransportException("LOGIN_PROTOCOL_REDIRECT_WITHOUT_LOCATION", status, responseRequestId)
                // A relative Location is resolved against the current URL, so "/v2/api" on a URL
                // at host h points to h's /v2/api.
                val target = URL(url, location)
                // The target is accepted if it uses https or keeps the current protocol. So an
                // http page may move to http or https, while an https page may not drop to http.
                if (target.protocol != "https" && target.protocol != url.protocol) throw LoginTransportException("LOGIN_PROTOCOL_REDIRECT_REJECTED", status, responseRequestId)
                // The recursive call runs inside this try, so its own protocol errors pass through
                // unchanged. This connection is still closed by finally once the call returns or
                // throws.
                return execute(target, payload, responseRequestId, redirectsUsed + 1)
            }

            // A success or 3xx status reads the normal stream. Otherwise the error stream is used,
            // and if that is null the normal stream is tried, with a failure there treated as an
            // empty body.
            val stream = if (status in 200..399) connection.inputStream else connection.errorStream ?: runCatching { connection.inputStream }.getOrNull()
            val body = stream?.use { BufferedInputStream(it).readBytes() } ?: ByteArray(0)
            // The app's own length header wins over Content-Length. If neither parses as a number,
            // the truncation check is skipped.
            val expectedLength = connection.getHeaderField("X-Zentetia-Response-Length")?.trim()?.toLongOrNull() ?: connection.getHeaderField("Content-Length")?.trim()?.toLongOrNull()
            CrashReporter.recordAction("auth", "direct_login_http_response", mapOf("request_id" to responseRequestId, "status" to status.toString(), "bytes" to body.size.toString()))
            // A body shorter than announced fails as truncated; a longer body is accepted.
            if (expectedLength != null && expectedLength > body.size) throw LoginTransportException("LOGIN_PROTOCOL_TRUNCATED_RESPONSE", status, responseRequestId)
            parseResponse(String(body, Charsets.UTF_8), status, responseRequestId)
        } catch (error: LoginTransportException) {
            throw error
        } catch (error: Throwable) {
            // Everything else, such as socket errors, timeouts or a malformed redirect URL,
            // becomes LOGIN_NETWORK_REQUEST_FAILED, which shouldTryNextRoute treats as retriable.
            throw LoginTransportException("LOGIN_NETWORK_REQUEST_FAILED", diagnosticId = requestId, cause = error)
        } finally {
            connection.disconnect()
        }
    }

    private fun parseResponse(text: String, statusCode: Int, requestId: String): LoginResponse {
        // Whitespace is trimmed on both sides of a leading byte-order mark, so a body that starts
        // with a BOM still counts as blank or JSON as it should.
        val payload = text.trim().removePrefix("\uFEFF").trim()
        if (payload.isBlank()) throw LoginTransportException("LOGIN_PROTOCOL_EMPTY_RESPONSE", statusCode, requestId)
        // Taking the text from the first '{' to the last '}' tolerates noise around the object.
        // For example, "Notice\n{\"ok\":true}\n" parses as {"ok":true}.
        val start = payload.indexOf('{')
        val end = payload.lastIndexOf('}')
        if (start < 0 || end <= start) {
            // Text starting with '<' is classed as an HTML page; any other text without a brace
            // pair is reported as incomplete.
            val code = if (payload.startsWith("<", ignoreCase = true)) "LOGIN_PROTOCOL_HTML_RESPONSE" else "LOGIN_PROTOCOL_INCOMPLETE_RESPONSE"
            throw LoginTransportException(code, statusCode, requestId)
        }
        // Both malformed JSON and a failure while mapping the model are reported as
        // LOGIN_PROTOCOL_INVALID_JSON_MODEL, keeping the HTTP status.
        return runCatching { parseLoginResponse(JSONObject(payload.substring(start, end + 1)), requestId) }.getOrElse { error ->
            throw LoginTransportException("LOGIN_PROTOCOL_INVALID_JSON_MODEL", statusCode, requestId, error)
        }
    }

    // Only connectivity failures and missing-endpoint responses fall through to the next API route.
    private fun shouldTryNextRoute(error: Throwable): Boolean {
        // The messages of the whole cause chain are joined and lowercased, so a wrapped socket
        // error and the wrapper's code are searched together.
        val text = generateSequence(error) { it.cause }.joinToString(" ") { it.message.orEmpty() }.lowercase()
        // The protocol codes are retriable only together with "http_404", matching the message
        // format built by LoginTransportException. An HTML page with status 500 yields "…
        // http_500", which matches nothing, so it is thrown.
        return text.contains("unknownhost") || text.contains("unable to resolve") || text.contains("failed to connect") || text.contains("connection refused") || text.contains("network is unreachable") || text.contains("timeout") || text.contains("timed out") || text.contains("login_network_request_failed") || text.contains("login_protocol_html_response http_404") || text.contains("login_protocol_incomplete_response http_404") || text.contains("login_protocol_empty_response http_404")
    }

    /**
     * Fields missing from the reply come back as null, or as false for the boolean flags. The
     * request id falls back to the transport id when the body has none.
     */
    private fun parseLoginResponse(json: JSONObject, requestId: String): LoginResponse {
        return LoginResponse(
            ok = json.booleanValue("ok", false),
            token = json.nullableString("token"),
            user = json.optJSONObject("user")?.toZentetiaUser(),
            message = json.nullableString("message"),
            error = json.nullableString("error"),
            reason = json.nullableString("reason"),
            code = json.nullableString("code"),
            errorCode = json.nullableString("error_code"),
            errorCodeCamel = json.nullableString("errorCode"),
            status = json.nullableString("status"),
            accountStatus = json.nullableString("account_status"),
            deviceStatus = json.nullableString("device_status"),
            expiresAt = json.nullableString("expires_at"),
            expiryDate = json.nullableString("expiry_date"),
            expirationDate = json.nullableString("expiration_date"),
            validUntil = json.nullableString("valid_until"),
            anonymousSupportClaimed = json.booleanValue("anonymous_support_claimed", false),
            anonymousThreadId = json.stringValue("anonymous_thread_id"),
            requestId = json.stringValue("request_id").ifBlank { requestId }
        )
    }

    /**
     * Fields read with stringValue default to an empty string, and those read with nullableString
     * stay null. The fixed fallbacks are role "member", max_devices 1 and max_users 500.
     */
    private fun JSONObject.toZentetiaUser(): ZentetiaUser {
        return ZentetiaUser(
            id = stringValue("id"),
            username = stringValue("username"),
            displayName = stringValue("display_name"),
            profilePhotoUrl = stringValue("profile_photo_url"),
            coverPhotoUrl = stringValue("cover_photo_url"),
            contactPhoneNumber = stringValue("contact_phone_number"),
            contactPhoneProvider = stringValue("contact_phone_provider"),
            facebookProfileUrl = stringValue("facebook_profile_url"),
            facebookName = stringValue("facebook_name"),
            adminPhoneNumber = stringValue("admin_phone_number"),
            adminPhoneProvider = stringValue("admin_phone_provider"),
            adminFacebookProfileUrl = stringValue("admin_facebook_profile_url"),
            adminFacebookName = stringValue("admin_facebook_name"),
            role = stringValue("role").ifBlank { "member" },
            roleLabel = nullableString("role_label"),
            allowedSeries = stringList("allowed_series"),
            allowedSeriesNames = stringList("allowed_series_names"),
            linkedDevice = optJSONObject("linked_device")?.toLinkedDevice(),
            linkedDevices = linkedDevices("linked_devices"),
            maxDevices = intValue("max_devices", 1),
            deviceCount = intValue("device_count"),
            createdBy = nullableString("created_by"),
            createdByRole = nullableString("created_by_role"),
            createdByRoleLabel = nullableString("created_by_role_label"),
            adminName = nullableString("admin_name"),
            administratorName = nullableString("administrator_name"),
            adminUsername = nullableString("admin_username"),
            administratorUsername = nullableString("administrator_username"),
            createdByName = nullableString("created_by_name"),
            createdByUsername = nullableString("created_by_username"),
            createdByDisplayName = nullableString("created_by_display_name"),
            resellerName = nullableString("reseller_name"),
            managerName = nullableString("manager_name"),
            adminFullName = nullableString("admin_full_name"),
            administratorFullName = nullableString("administrator_full_name"),
            adminDisplayName = nullableString("admin_display_name"),
            administratorDisplayName = nullableString("administrator_display_name"),
            createdByFullName = nullableString("created_by_full_name"),
            resellerFullName = nullableString("reseller_full_name"),
            managerFullName = nullableString("manager_full_name"),
            accountStatus = nullableString("account_status"),
            subscriptionPlan = nullableString("subscription_plan"),
            planName = nullableString("plan_name"),
            expiresAt = nullableString("expires_at"),
            expiryDate = nullableString("expiry_date"),
            expirationDate = nullableString("expiration_date"),
            validUntil = nullableString("valid_until"),
            subscriptionEnd = nullableString("subscription_end"),
            subscriptionEndsAt = nullableString("subscription_ends_at"),
            maxUsers = intValue("max_users", 500),
            usage = optJSONObject("usage")?.let { usage ->
                AdminUsage(
                    used = usage.intValue("used"),
                    limit = usage.intValue("limit"),
                    remaining = usage.intValue("remaining"),
                    percent = usage.intValue("percent")
                )
            },
            expirationStatus = nullableString("expiration_status"),
            isExpiredRaw = nullableBoolean("is_expired"),
            adminIsExpired = nullableBoolean("admin_is_expired"),
            blockedByAdminExpiration = nullableBoolean("blocked_by_admin_expiration"),
            kingAccessOverrideActive = booleanValue("king_access_override_active", false),
            kingAccessOverrideUntil = stringValue("king_access_override_until"),
            createdAt = nullableString("created_at"),
            updatedAt = nullableString("updated_at")
        )
    }

    /**
     * An array yields one device per object entry, skipping entries that are not objects. A single
     * object is wrapped as a one-item list, and any other value gives an empty list.
     */
    private fun JSONObject.linkedDevices(key: String): List<LinkedDevice> {
        val value = opt(key)
        return when (value) {
            is JSONArray -> buildList { for (index in 0 until value.length()) value.optJSONObject(index)?.let { add(it.toLinkedDevice()) } }
            is JSONObject -> listOf(value.toLinkedDevice())
            else -> emptyList()
        }
    }

    /**
     * Every field is nullable, so a device entry with missing or JSON-null keys still maps without
     * error.
     */
    private fun JSONObject.toLinkedDevice(): LinkedDevice {
        return LinkedDevice(
            deviceId = nullableString("device_id"), deviceName = nullableString("device_name"), manufacturer = nullableString("manufacturer"), model = nullableString("model"), brand = nullableString("brand"), osVersion = nullableString("os_version"), apiLevel = nullableInt("api_level"), appVersion = nullableString("app_version"), totalRam = nullableString("total_ram"), totalRamBytes = nullableLong("total_ram_bytes"), availableRam = nullableString("available_ram"), availableRamBytes = nullableLong("available_ram_bytes"), internalStorage = nullableString("internal_storage"), internalStorageBytes = nullableLong("internal_storage_bytes"), availableStorage = nullableString("available_storage"), availableStorageBytes = nullableLong("available_storage_bytes"), batteryLevel = nullableInt("battery_level"), screenSize = nullableString("screen_size"), screenResolution = nullableString("screen_resolution"), metricsUpdatedAt = nullableString("metrics_updated_at"), firstLoginAt = nullableString("first_login_at"), lastLoginAt = nullableString("last_login_at"), lastIp = nullableString("last_ip")
        )
    }

    private fun JSONObject.stringList(key: String): List<String> {
        // An array keeps each non-empty trimmed element as text, and an object contributes its
        // keys. A plain value is split on commas, semicolons and pipes after its brackets are
        // stripped. For example, "[\"a\", 'b'|c]" gives a, b, c.
        val value = opt(key); val raw = when { value is JSONArray -> buildList { for (index in 0 until value.length()) value.opt(index)?.toString()?.trim()?.takeIf { it.isNotEmpty() }?.let(::add) }; value is JSONObject -> value.keys().asSequence().map { it.trim() }.filter { it.isNotEmpty() }.toList(); value != null && value != JSONObject.NULL -> value.toString().trim().trim('[', ']').split(',',';','|').map { item -> item.trim().trim('"', '\'') }.filter { it.isNotEmpty() }; else -> emptyList() }
        // Duplicates are removed, keeping the first occurrence.
        return raw.distinct()
    }

    private fun JSONObject.stringValue(key: String): String = nullableString(key).orEmpty()
    private fun JSONObject.booleanValue(key: String, fallback: Boolean): Boolean = nullableBoolean(key) ?: fallback
    private fun JSONObject.intValue(key: String, fallback: Int = 0): Int = nullableInt(key) ?: fallback
    /**
     * Numbers and other values are turned into trimmed text. A literal "null" in any case is
     * treated as absent, just like a missing key or JSON null.
     */
    private fun JSONObject.nullableString(key: String): String? { if (!has(key) || isNull(key)) return null; return opt(key)?.toString()?.trim()?.takeIf { !it.equals("null", true) } }
    /**
     * Text is parsed as a double and then truncated, so "3.9" gives 3 and "abc" gives null.
     */
    private fun JSONObject.nullableInt(key: String): Int? { if (!has(key) || isNull(key)) return null; val value = opt(key); return when (value) { is Number -> value.toInt(); else -> value?.toString()?.trim()?.toDoubleOrNull()?.toInt() } }
    /**
     * Long values follow the same rule as ints, so "1.5e9" gives 1500000000.
     */
    private fun JSONObject.nullableLong(key: String): Long? { if (!has(key) || isNull(key)) return null; val value = opt(key); return when (value) { is Number -> value.toLong(); else -> value?.toString()?.trim()?.toDoubleOrNull()?.toLong() } }
    /**
     * Any non-zero number is true. Text is matched against fixed yes/no word lists after
     * lowercasing, so "Active" gives true, an empty string gives false and "maybe" gives null,
     * which lets booleanValue apply its fallback.
     */
    private fun JSONObject.nullableBoolean(key: String): Boolean? { if (!has(key) || isNull(key)) return null; val value = opt(key); return when (value) { is Boolean -> value; is Number -> value.toInt() != 0; else -> value?.toString()?.trim()?.lowercase()?.let { item -> when (item) { "1", "true", "yes", "oui", "on", "active" -> true; "0", "false", "no", "non", "off", "inactive", "" -> false; else -> null } } } }
}
