/*
 * A stand-in for the app's own backend (the server behind ZentetiaApi). It is a small HTTP server
 * on a loopback port, run in-process by the tests and the start command, that answers exactly the
 * endpoints ZentetiaApi calls (`POST <apiUrl>?endpoint=<name>`, JSON in, `{ok, message, code,
 * data}` out) over an in-memory store seeded from one data file, stubs/backend/zentetia-seed.json.
 * It does the work a backend does: it checks passwords, account and administrator expiry (with the
 * king's override) and linked devices at login, issues tokens and checks them on every call,
 * enforces the admin and king roles, stores what is sent and returns it on later reads, and
 * filters and pages lists. Nothing is sent anywhere else.
 */
package backend

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.security.MessageDigest
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import java.util.UUID
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.longOrNull
import phone.PhoneNumberInput

private typealias Rec = MutableMap<String, JsonElement>

class ZentetiaBackendStub(seedFile: File = defaultSeedFile()) {
    private val server: HttpServer = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
    private val seed = Json.parseToJsonElement(seedFile.readText()).jsonObject
    private val users = table("users")
    private val categories = table("categories")
    private val videos = table("videos")
    private val notices = table("series_notices")
    private val announcements = table("announcements")
    private val threads = table("support_threads")
    private val messages = table("support_messages")
    private var promo: Rec = (seed["highlights_promo"] as? JsonObject)?.toMutableMap() ?: mutableMapOf()
    private var registrationSeries: List<String> = seed.strs("registration_series")
    /** The app's update policy (`app/update_policy`, asked before sign-in too); the seed's forces nothing. */
    private var updatePolicy: Rec? = (seed["update_policy"] as? JsonObject)?.toMutableMap()
    private val tokens = mutableMapOf<String, Pair<String, String>>()
    private val anonymous = mutableListOf<Rec>()
    private val pushTokens = mutableListOf<Rec>()
    private val uploads = mutableListOf<Rec>()
    private val uploadedFiles = mutableMapOf<String, ByteArray>()
    private val favorites = mutableMapOf<String, MutableSet<String>>()
    private val likes = mutableMapOf<String, MutableSet<String>>()
    private val visits = mutableMapOf<String, MutableList<Rec>>()
    private val typing = mutableMapOf<Pair<String, String>, Long>()
    /** When each user's signed-in app last reached the server, and when each announcement or notice was published (ms). */
    private val lastSeen = mutableMapOf<String, Long>()
    private val publishedAt = mutableMapOf<String, Long>()
    private var sequence = 1000
    /** Every endpoint asked for, in order, refused calls included. */
    val calls: MutableList<String> = java.util.concurrent.CopyOnWriteArrayList()
    /** The download diagnostic reports received (diagnostics/download), in order. */
    val downloadDiagnostics: MutableList<JsonObject> = java.util.Collections.synchronizedList(mutableListOf())

    /** The status the media files are answered with (another than 200: none is served, as a file gone from the server). */
    @Volatile var mediaStatus = 200
    /** The length (bytes) the media files are served with, by byte ranges and in 64 KiB chunks 100 ms apart,
     *  so a download lasts; 0 serves the few placeholder bytes, whole. */
    @Volatile var mediaSize = 0

    /** The URL to put in the `zentetia.api.urls` setting. */
    val apiUrl: String get() = "http://127.0.0.1:${server.address.port}/api"

    fun start(): ZentetiaBackendStub = apply {
        // Its own threads, so a media file being written leaves the API answering; the API stays one call at a time.
        server.executor = java.util.concurrent.Executors.newCachedThreadPool { Thread(it, "backend-stub").apply { isDaemon = true } }
        server.createContext("/api") { exchange -> synchronized(this) { answer(exchange) } }
        server.createContext("/api/uploads/") { exchange -> uploadFile(exchange) }
        // The seed's media paths (videos, images) are answered as this server's loopback URLs, and
        // it serves those files (a few placeholder bytes each, PlaceholderImages' PNGs for the
        // images), so no other host is ever asked.
        (videos + categories).forEach { record ->
            record.keys.filter { it.endsWith("_url") }.forEach { key ->
                record.s(key).takeIf { it.startsWith("/") }?.let { record.w(key, "http://127.0.0.1:${server.address.port}$it") }
            }
        }
        server.createContext("/media") { exchange ->
            if (mediaStatus != 200) return@createContext exchange.sendResponseHeaders(mediaStatus, -1).also { exchange.close() }
            val placeholder = "zentetia:${exchange.requestURI.path}".toByteArray(Charsets.UTF_8)
            // The length a player reads from a video file (the placeholder bytes hold none): 20 minutes.
            exchange.responseHeaders.add("X-Content-Duration", "1200")
            mediaSize.let { size -> if (size > 0) lastingFile(exchange, placeholder, size) else placeholderFile(exchange, "video/mp4", placeholder) }
        }
        server.createContext("/img") { exchange -> placeholderFile(exchange, "image/png", PlaceholderImages.png(exchange.requestURI.path)) }
        server.start()
    }

    fun stop() = server.stop(0)

    /** Publishes a new update policy (the fields of `app/update_policy`), as the server's admin would. */
    fun publishUpdatePolicy(vararg fields: Pair<String, Any?>) = synchronized(this) { updatePolicy = rec(*fields) }

    /** The push tokens registered so far (a device's latest), signed-in and anonymous alike, oldest first. */
    val registeredPushTokens: List<String> get() = pushTokens.map { it.s("token") }
    private fun placeholderFile(exchange: HttpExchange, type: String, bytes: ByteArray) {
        exchange.responseHeaders.add("Content-Type", type)
        exchange.sendResponseHeaders(200, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    /** A media file of [size] bytes (the placeholder repeated), by byte ranges, in 64 KiB chunks 100 ms apart. */
    private fun lastingFile(exchange: HttpExchange, pattern: ByteArray, size: Int) = try {
        val range = exchange.requestHeaders.getFirst("Range").orEmpty().removePrefix("bytes=")
        // A suffix range such as bytes=-500 is read in this stub as bytes 0 to 500, unlike HTTP
        // range requests, where it asks for the last 500 bytes of the file.
        val from = range.substringBefore('-').toIntOrNull() ?: 0
        val to = (range.substringAfter('-', "").toIntOrNull() ?: (size - 1)).coerceAtMost(size - 1)
        exchange.responseHeaders.add("Content-Type", "video/mp4")
        exchange.responseHeaders.add("Accept-Ranges", "bytes")
        if (from >= size) {
            exchange.responseHeaders.add("Content-Range", "bytes */$size")
            exchange.sendResponseHeaders(416, -1)
        } else {
            if (range.isEmpty()) exchange.sendResponseHeaders(200, size.toLong())
            else exchange.responseHeaders.add("Content-Range", "bytes $from-$to/$size").also { exchange.sendResponseHeaders(206, (to - from + 1).toLong()) }
            var at = from
            while (at <= to) {
                val count = minOf(64 * 1024, to - at + 1)
                exchange.responseBody.write(ByteArray(count) { pattern[(at + it) % pattern.size] })
                exchange.responseBody.flush()
                at += count
                if (at <= to) Thread.sleep(100)
            }
        }
    } catch (gone: java.io.IOException) {
        // The app went away (a pause, a cancel): nothing more to send.
    } finally {
        exchange.close()
    }

    // ---- HTTP ----

    private class Refusal(val status: Int, val code: String, override val message: String) : Exception(message)
    private class Call(val body: JsonObject, val me: Rec)
    /** A reply whose fields go at the top level next to ok, for the calls that read them there. */
    private class Top(val fields: Map<String, Any?>)

    private fun answer(exchange: HttpExchange) {
        val (status, reply) = try {
            val endpoint = exchange.requestURI.query.orEmpty().split('&')
                .firstOrNull { it.startsWith("endpoint=") }?.substringAfter('=').orEmpty()
            calls += endpoint
            if (exchange.requestMethod != "POST") throw Refusal(405, "METHOD", "Méthode non autorisée")
            val text = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
            val body = if (text.isBlank()) JsonObject(emptyMap()) else Json.parseToJsonElement(text).jsonObject
            val bearer = exchange.requestHeaders.getFirst("Authorization").orEmpty().removePrefix("Bearer ").trim()
            200 to success(synchronized(this) { dispatch(endpoint, body, bearer) })
        } catch (refusal: Refusal) {
            refusal.status to JsonObject(mapOf("ok" to j(false), "code" to j(refusal.code), "message" to j(refusal.message)))
        } catch (error: Exception) {
            400 to JsonObject(mapOf("ok" to j(false), "code" to j("BAD_REQUEST"), "message" to j("Requête invalide : ${error.message}")))
        }
        val bytes = reply.toString().toByteArray(Charsets.UTF_8)
        exchange.responseHeaders.add("Content-Type", "application/json; charset=UTF-8")
        // The server closes a connection whose request asked for it: it says so, or the client
        // keeps that connection for its next request and finds it reset.
        if (exchange.requestHeaders.getFirst("Connection").equals("close", true)) exchange.responseHeaders.add("Connection", "close")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    /**
     * The upload URL a video ticket hands out (object storage, as a presigned URL: no token): PUT
     * stores the file for that ticket, GET serves it back once its message is sent, as it serves the images [kept].
     */
    private fun uploadFile(exchange: HttpExchange) {
        val id = exchange.requestURI.path.substringAfterLast('/')
        val status = synchronized(this) {
            when (exchange.requestMethod) {
                "PUT" -> uploads.firstOrNull { it.s("upload_id") == id }?.let { upload ->
                    uploadedFiles[id] = exchange.requestBody.readBytes(); upload.w("uploaded_bytes", uploadedFiles[id]!!.size); 200
                } ?: 404
                "GET" -> if (id in uploadedFiles) 200 else 404
                else -> 405
            }
        }
        val bytes = if (exchange.requestMethod == "GET" && status == 200) uploadedFiles.getValue(id) else ByteArray(0)
        exchange.sendResponseHeaders(status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    /** An image sent (base64) is kept under [key] and served (uploads/<key>) at the URL returned, as a video upload is. */
    private fun kept(key: String, base64: String): String {
        uploadedFiles[key] = java.util.Base64.getDecoder().decode(base64)
        return "$apiUrl/uploads/$key"
    }

    private fun success(result: Any?): JsonObject = when (result) {
        is Top -> JsonObject(mapOf("ok" to j(true)) + result.fields.mapValues { j(it.value) })
        else -> JsonObject(mapOf("ok" to j(true), "data" to j(result)))
    }

    private fun dispatch(endpoint: String, body: JsonObject, bearer: String): Any? {
        when (endpoint) {
            "auth/login" -> return login(body)
            "app/update_policy" -> return updatePolicy
            "registration/series" -> return mapOf("categories" to categories.filter { it.s("id") in registrationSeries })
            "anonymous/create" -> return createAnonymous(body)
            "anonymous/messages" -> return anonymousThread(body).let { detail(it, null, 1, 100) }
            "anonymous/send" -> return anonymousThread(body).let { thread -> post(thread, body.s("user_id"), "member", body.s("message")); detail(thread, null, 1, 100) }
            "anonymous/payment" -> return anonymousThread(body).let { thread -> paymentReference(thread, body); detail(thread, null, 1, 100) }
            "anonymous/token" -> return anonymousThread(body).let { pushTokens += rec("anonymous_user_id" to body.s("user_id"), "token" to body.s("fcm_token")); null }
        }
        val session = tokens[bearer] ?: throw Refusal(401, "UNAUTHORIZED", "Session expirée. Veuillez vous reconnecter.")
        val me = user(session.first) ?: throw Refusal(401, "UNAUTHORIZED", "Session expirée. Veuillez vous reconnecter.")
        val call = Call(body, me)
        lastSeen[me.s("id")] = System.currentTimeMillis()
        if (endpoint.startsWith("admin/")) requireRole(me, "admin", "king")
        if (endpoint.startsWith("king/")) requireRole(me, "king")
        return when (endpoint) {
            "auth/logout" -> { tokens.remove(bearer); null }
            "auth/me" -> userJson(me)
            "auth/device" -> updateDevice(me, body)
            "profile/photo" -> {
                me.w("profile_photo_url", kept("profile-${me.s("id")}-${body.s("image_name")}", body.s("image_base64"))); userJson(me)
            }
            "categories" -> visibleCategories(me)
            "categories/special" -> categories.filter { it.s("type") == "special" }
            "admin/series_options" -> categories.filter { it.s("type") != "special" }
            "videos" -> videosOf(requireVisible(me, body.s("category_id")))
            "videos/special" -> videosOf(categories.firstOrNull { it.s("id") == body.s("category_id") && it.s("type") == "special" }
                ?: throw Refusal(404, "NOT_FOUND", "Catégorie introuvable"))
            "series_notices" -> seriesNotices(body.s("category_id"), body.s("url_series_id"))
            "categories/engagement" -> engagement(me, requireVisible(me, body.s("category_id")))
            "categories/favorite" -> toggle(favorites, me, requireVisible(me, body.s("category_id")))
            "categories/like" -> toggle(likes, me, requireVisible(me, body.s("category_id")))
            "categories/highlights" -> highlights(me)
            "categories/visits" -> mapOf("visits" to visits[me.s("id")].orEmpty(), "server_time" to now())
            "categories/visit" -> recordVisit(me, requireVisible(me, body.s("category_id")))
            "access_request/options" -> mapOf("categories" to categories.filter { it.s("type") != "special" && it !in visibleCategories(me) })
            "access_request/send" -> accessRequest(me, body.strs("selected_series"))
            "notifications/token" -> { pushTokens.removeAll { it.s("device_id") == body.s("device_id") }; pushTokens += rec("user_id" to me.s("id"), "device_id" to body.s("device_id"), "token" to body.s("token")); Top(mapOf("message" to "Jeton enregistré", "instant_notifications_available" to true)) }
            "notifications/episodes" -> newEpisodes(me, body)
            "diagnostics/download" -> { lastDiagnostic(me, session.second, body); downloadDiagnostics += body; null }
            "support/threads" -> threadPage(threadsOf(me), me, call)
            "support/managed_threads" -> managedThreads(call)
            "support/open" -> openThread(me, adminOf(me) ?: users.first { it.s("role") == "king" }, "personal", !body.b("force_new"))
            "support/direct_open" -> openThread(me, user(body.s("target_user_id")) ?: throw Refusal(404, "NOT_FOUND", "Utilisateur introuvable"), "direct", true)
            "king/private_thread" -> openThread(me, user(body.s("target_user_id")) ?: throw Refusal(404, "NOT_FOUND", "Utilisateur introuvable"), "king_private", true)
            "support/messages" -> detail(participantThread(me, body.s("thread_id")), me, body.i("page", 1), body.i("limit", 30))
            "support/managed_messages" -> detail(managedThread(me, body.s("thread_id")), me, body.i("page", 1), body.i("limit", 30))
            "support/send" -> sendMessage(me, body)
            "support/message_action" -> messageAction(me, body)
            "support/thread_action" -> threadAction(me, body)
            "support/status" -> participantThread(me, body.s("thread_id")).also { it.w("status", body.s("status").ifBlank { "open" }) }.let { threadJson(it, me) }
            "support/typing" -> { participantThread(me, body.s("thread_id")); typing(me, body) }
            "support/typing_status" -> typingStatus(me, participantThread(me, body.s("thread_id")))
            "support/directory" -> directory(call)
            "support/forward" -> forward(me, body)
            "support/group_capabilities" -> groupCapabilities(me)
            "support/group_detail" -> participantThread(me, body.s("thread_id")).let { mapOf("thread" to threadJson(it, me), "pinned_messages" to pinned(it)) }
            "support/group_members" -> groupMembers(me, body)
            "support/group_create" -> groupCreate(me, body)
            "support/group_update" -> groupUpdate(me, body)
            "support/group_pin" -> groupPin(me, body)
            "support/group_delete" -> ownedGroup(me, body.s("thread_id")).let { group -> threads.remove(group); messages.removeAll { it.s("thread_id") == group.s("id") }; null }
            "support/video_init" -> videoInit(me, body)
            "support/video_cancel" -> { if (!uploads.removeAll { it.s("upload_id") == body.s("upload_id") && it.s("user_id") == me.s("id") }) throw Refusal(404, "NOT_FOUND", "Envoi introuvable"); null }
            "admin/contact" -> { me.contact(body.s("phone_number").trim()); me.w("facebook_profile_url", body.s("facebook_profile_url").trim())
                me.w("facebook_name", body.s("facebook_name").trim()); userJson(me) }
            "admin/users" -> adminUsers(call)
            "admin/user" -> userJson(managedUser(me, body.s("user_id")))
            "admin/check_username" -> checkUsername(body)
            "admin/users_update" -> adminUpdate(me, body)
            "admin/users_reset_device" -> managedUsers(me, body).onEach { it.w("linked_devices", emptyList<Any>()) }.let { Top(mapOf("reset" to it.size, "message" to "${it.size} appareil(s) libéré(s).")) }
            "admin/users_delete" -> adminDelete(me, body)
            "admin/dashboard" -> dashboard(me)
            "admin/user_save" -> saveUser(me, body)
            "king/reactivate_admin" -> reactivate(body)
            "king/announcements" -> announcements.map { mapOf("announcement" to it, "stats" to stats(it)) }
            "king/announcement_targets" -> targets()
            "king/announcement_save" -> saveAnnouncement(body)
            "king/announcement_delete" -> deleteById(announcements, body.s("id"), "Annonce supprimée.")
            "king/series_notices" -> notices.map { mapOf("notice" to it, "stats" to stats(it)) }
            "king/series_notice_save" -> saveNotice(body)
            "king/series_notice_delete" -> deleteById(notices, body.s("id"), "Message supprimé.")
            "king/highlights" -> promo
            "king/highlights_save" -> savePromo(me, body)
            "king/highlights_delete" -> { promo = rec("enabled" to false, "updated_at" to now(), "updated_by_username" to me.s("username")); promo }
            "king/private_message" -> privateMessage(me, body)
            "king/registration_series" -> registrationSettings()
            "king/registration_series_save" -> saveRegistrationSeries(body)
            else -> throw Refusal(404, "UNKNOWN_ENDPOINT", "Service inconnu : $endpoint")
        }
    }

    // ---- Accounts ----

    private fun login(body: JsonObject): Any {
        val user = users.firstOrNull { it.s("username").equals(body.s("username").trim(), ignoreCase = true) }
        if (user == null || user.s("password_sha256") != sha256(body.s("password"))) {
            return Top(mapOf("ok" to false, "code" to "INVALID_CREDENTIALS", "message" to "Identifiant invalide"))
        }
        if (ownExpired(user) && !overrideActive(user)) return Top(mapOf("ok" to false, "code" to "ACCOUNT_EXPIRED", "message" to "Votre compte Zentetia est expiré."))
        if (adminExpired(user) && !overrideActive(user)) {
            return Top(mapOf("ok" to false, "code" to "ADMIN_EXPIRED", "message" to "Le compte de votre administrateur est expiré."))
        }
        val device = body["device"] as? JsonObject ?: JsonObject(emptyMap())
        val deviceId = device.s("device_id").trim()
        if (user.s("role") != "king") {
            val linked = user.objs("linked_devices")
            val known = linked.firstOrNull { it.s("device_id") == deviceId }
            when {
                known != null -> known.putAll(device + mapOf("last_login_at" to j(now())))
                deviceId.isBlank() -> return Top(mapOf("ok" to false, "code" to "DEVICE_REQUIRED", "message" to "Appareil inconnu"))
                linked.size >= user.i("max_devices", 1) ->
                    return Top(mapOf("ok" to false, "code" to "DEVICE_LOCKED", "device_status" to "locked", "message" to "Ce compte est déjà connecté sur un autre appareil."))
                else -> linked += (device.toMutableMap() + mapOf("first_login_at" to j(now()), "last_login_at" to j(now()))).toMutableMap()
            }
            user.w("linked_devices", linked)
        }
        val token = UUID.randomUUID().toString()
        tokens[token] = user.s("id") to deviceId
        val claim = body["anonymous_support"] as? JsonObject
        val claimed = claim?.let { anonymous.firstOrNull { a -> a.s("user_id") == it.s("user_id") && a.s("access_token") == it.s("access_token") } }
        claimed?.let { a -> thread(a.s("thread_id"))?.w("user_id", user.s("id")); anonymous.remove(a) }
        return Top(mapOf("token" to token, "user" to userJson(user), "anonymous_support_claimed" to (claimed != null),
            "anonymous_thread_id" to claimed?.s("thread_id").orEmpty()))
    }

    /** A download diagnostic is kept on the linked device that sent it (the session's device). */
    private fun lastDiagnostic(me: Rec, deviceId: String, report: JsonObject) {
        val linked = me.objs("linked_devices")
        linked.firstOrNull { it.s("device_id") == deviceId }?.put("last_download_diagnostic", report)
        me.w("linked_devices", linked)
    }

    private fun updateDevice(me: Rec, device: JsonObject): Any {
        val linked = me.objs("linked_devices")
        linked.firstOrNull { it.s("device_id") == device.s("device_id") }?.putAll(device + mapOf("metrics_updated_at" to j(now())))
        me.w("linked_devices", linked)
        return userJson(me)
    }

    private fun userJson(u: Rec): JsonObject {
        val admin = adminOf(u)
        val blocked = adminExpired(u) && !overrideActive(u)
        val devices = u.objs("linked_devices")
        return JsonObject(u.filterKeys { it != "password_sha256" } + mapOf(
            "role" to j(role(u)), // a member is « member » to the app, as in the threads
            "role_label" to j(mapOf("king" to "Roi", "admin" to "Administrateur").getOrDefault(u.s("role"), "Membre")),
            "allowed_series_names" to j(u.strs("allowed_series").mapNotNull { id -> categories.firstOrNull { it.s("id") == id }?.s("title") }),
            "linked_device" to j(devices.firstOrNull()),
            "device_count" to j(devices.size),
            "account_status" to j(if (ownExpired(u)) "expired" else if (blocked) "admin_expired" else "active"),
            "admin_is_expired" to j(adminExpired(u)),
            "blocked_by_admin_expiration" to j(blocked),
            "king_access_override_active" to j(overrideActive(u)),
            "admin_username" to j(admin?.s("username")),
            "created_by_username" to j(admin?.s("username")),
            "created_by_display_name" to j(admin?.s("display_name")),
            "admin_full_name" to j(admin?.s("display_name")),
            "admin_phone_number" to j(admin?.s("contact_phone_number")),
            "admin_phone_provider" to j(admin?.s("contact_phone_provider")),
            "admin_facebook_profile_url" to j(admin?.s("facebook_profile_url")),
            "admin_facebook_name" to j(admin?.s("facebook_name")),
        ))
    }

    private fun user(id: String) = users.firstOrNull { it.s("id") == id }
    private fun adminOf(u: Rec) = user(u.s("created_by"))?.takeIf { it.s("role") == "admin" || it.s("role") == "king" }
    private fun ownExpired(u: Rec): Boolean = u.s("account_status") == "disabled" || (parseTime(u.s("expires_at"))?.let { it <= System.currentTimeMillis() } ?: false)
    private fun adminExpired(u: Rec): Boolean = adminOf(u)?.let { it.s("role") == "admin" && ownExpired(it) && !overrideActive(it) } ?: false
    private fun overrideActive(u: Rec): Boolean = (parseTime(u.s("king_access_override_until")) ?: 0L) > System.currentTimeMillis()

    private fun requireRole(me: Rec, vararg roles: String) {
        if (me.s("role") !in roles) throw Refusal(403, "FORBIDDEN", "Accès réservé aux administrateurs.")
    }

    // ---- Catalogue ----

    private fun visibleCategories(me: Rec): List<Rec> {
        val allowed = me.strs("allowed_series").map(::key).toSet()
        return categories.filter { it.s("type") != "special" && (me.s("role") == "king" || key(it.s("id")) in allowed) }
    }

    private fun requireVisible(me: Rec, categoryId: String): Rec =
        visibleCategories(me).firstOrNull { key(it.s("id")) == key(categoryId) } ?: throw Refusal(403, "SERIES_FORBIDDEN", "Cette série ne fait pas partie de votre abonnement.")

    private fun videosOf(category: Rec) = videos.filter { it.s("category_id") == category.s("id") }.sortedBy { it.s("created_at") }

    private fun seriesNotices(categoryId: String, urlSeriesId: String) = notices.filter { notice ->
        notice["is_active"]?.let { (it as? JsonPrimitive)?.booleanOrNull } != false &&
            (notice.s("category_id") == categoryId || (urlSeriesId.isNotBlank() && notice.s("category_id") == urlSeriesId))
    }

    private fun engagement(me: Rec, category: Rec): Map<String, Any?> {
        val id = category.s("id")
        return mapOf("category_id" to id, "favorite" to (id in favorites[me.s("id")].orEmpty()), "liked" to (id in likes[me.s("id")].orEmpty()),
            "like_count" to likes.values.count { id in it })
    }

    private fun toggle(store: MutableMap<String, MutableSet<String>>, me: Rec, category: Rec): Any {
        val set = store.getOrPut(me.s("id")) { mutableSetOf() }
        if (!set.remove(category.s("id"))) set += category.s("id")
        return engagement(me, category)
    }

    private fun highlights(me: Rec): Any {
        val items = visibleCategories(me).mapNotNull { category ->
            videosOf(category).lastOrNull()?.let { latest ->
                mapOf("category" to category, "latest_video_id" to latest.s("id"), "latest_episode_title" to latest.s("title"),
                    "latest_created_at" to latest.s("created_at"), "highlight_updated_at" to latest.s("created_at"))
            }
        }.sortedByDescending { it["latest_created_at"] as String }
        return mapOf("highlights" to items, "promo" to promo, "server_time" to now())
    }

    private fun recordVisit(me: Rec, category: Rec): Rec {
        val visit = rec("category_id" to category.s("id"), "visited_at" to now())
        val list = visits.getOrPut(me.s("id")) { mutableListOf() }
        list.removeAll { it.s("category_id") == category.s("id") }
        list.add(0, visit)
        while (list.size > 60) list.removeAt(list.lastIndex)
        return visit
    }

    private fun newEpisodes(me: Rec, body: JsonObject): Top {
        val since = body.s("last_seen_at")
        val visible = visibleCategories(me).associateBy { it.s("id") }
        val fresh = videos.filter { it.s("category_id") in visible && it.s("created_at") > since && it.s("id") != body.s("last_seen_video_id") }
            .sortedBy { it.s("created_at") }
        val latest = videos.filter { it.s("category_id") in visible }.maxByOrNull { it.s("created_at") }
        return Top(mapOf("has_new" to fresh.isNotEmpty(), "latest_seen_at" to latest?.s("created_at"), "latest_seen_video_id" to latest?.s("id"),
            "episodes" to fresh.map { mapOf("video_id" to it.s("id"), "category_id" to it.s("category_id"),
                "category_title" to visible[it.s("category_id")]?.s("title"), "episode_title" to it.s("title"), "created_at" to it.s("created_at")) }))
    }

    // ---- Access requests and anonymous support ----

    private fun accessRequest(me: Rec, selected: List<String>): Any {
        val chosen = categories.filter { it.s("id") in selected && it.s("type") != "special" }
        if (chosen.isEmpty()) throw Refusal(422, "EMPTY_SELECTION", "Choisissez au moins une série.")
        val thread = openThreadRec(me, adminOf(me) ?: users.first { it.s("role") == "king" }, "access_request", true)
        post(thread, me.s("id"), role(me), "Demande d’accès : " + chosen.joinToString(", ") { it.s("title") })
        return mapOf("thread" to threadJson(thread, me), "message" to "Demande envoyée", "categories" to chosen)
    }

    private fun createAnonymous(body: JsonObject): Any {
        val name = body.s("name").trim()
        if (name.isBlank()) throw Refusal(422, "NAME_REQUIRED", "Indiquez votre nom.")
        val chosen = categories.filter { it.s("id") in body.strs("selected_series") && it.s("id") in registrationSeries }
        val king = users.first { it.s("role") == "king" }
        val userId = nextId("anon")
        val thread = rec("id" to nextId("t"), "user_id" to userId, "admin_id" to king.s("id"), "type" to "registration", "subject" to "Demande accès",
            "status" to "open", "user_name" to name, "created_at" to now())
        threads += thread
        post(thread, userId, "member", "Demande d’accès de $name : " + chosen.joinToString(", ") { it.s("title") } + "\n" + body.s("details"))
        val access = rec("user_id" to userId, "thread_id" to thread.s("id"), "access_token" to UUID.randomUUID().toString())
        anonymous += access
        return access
    }

    private fun anonymousThread(body: JsonObject): Rec {
        val session = anonymous.firstOrNull { it.s("user_id") == body.s("user_id") && it.s("thread_id") == body.s("thread_id") && it.s("access_token") == body.s("access_token") }
            ?: throw Refusal(404, "ANONYMOUS_NOT_FOUND", "Demande introuvable")
        return thread(session.s("thread_id")) ?: throw Refusal(404, "ANONYMOUS_NOT_FOUND", "Demande introuvable")
    }

    private fun paymentReference(thread: Rec, body: JsonObject) {
        val reference = body.s("identifier").trim()
        if (reference.isBlank()) throw Refusal(422, "REFERENCE_REQUIRED", "Indiquez la référence du paiement.")
        thread.w("payment_reference", reference)
        // Recorded as pending: only staff validate a payment, nothing here marks it paid.
        thread.w("payment_status", "pending")
        post(thread, body.s("user_id"), "member", "Numéro mobile / Référence : $reference\n${body.s("full_name")}, ${body.i("total_ariary")} Ar")
    }

    // ---- Support ----

    private fun thread(id: String) = threads.firstOrNull { it.s("id") == id }
    private fun role(u: Rec) = if (u.s("role") == "user") "member" else u.s("role")
    private fun isParticipant(thread: Rec, me: Rec) =
        me.s("id") == thread.s("user_id") || me.s("id") == thread.s("admin_id") || me.s("id") in thread.strs("member_ids")

    private fun threadsOf(me: Rec) = threads.filter { isParticipant(it, me) && me.s("id") !in it.strs("hidden_for") }

    private fun participantThread(me: Rec, id: String): Rec =
        thread(id)?.takeIf { isParticipant(it, me) || me.s("role") == "king" } ?: throw Refusal(404, "THREAD_NOT_FOUND", "Discussion introuvable")

    private fun managedThread(me: Rec, id: String): Rec {
        requireRole(me, "admin", "king")
        return thread(id)?.takeIf { me.s("role") == "king" || it.s("admin_id") == me.s("id") || user(it.s("user_id"))?.s("created_by") == me.s("id") }
            ?: throw Refusal(404, "THREAD_NOT_FOUND", "Discussion introuvable")
    }

    private fun managedThreads(call: Call): Any {
        requireRole(call.me, "admin", "king")
        val body = call.body
        val list = threads.filter { t -> call.me.s("role") == "king" || t.s("admin_id") == call.me.s("id") || call.me.s("id") in t.strs("member_ids") }
            .filter { roleFilter(it, body.s("filter")) }
            .filter { body.s("group_id").isBlank() || it.s("id") == body.s("group_id") }
        return threadPage(list, call.me, call)
    }

    /** The role tabs of the managed list: all, admin (the other side is an administrator or the king), user, anonymous. */
    private fun roleFilter(thread: Rec, filter: String): Boolean {
        val member = user(thread.s("user_id"))
        return when (filter.trim().lowercase()) {
            "", "all" -> true
            "anonymous" -> member == null || thread.s("type") == "access_request"
            "admin" -> member != null && member.s("role") != "user"
            "user" -> member != null && member.s("role") == "user"
            else -> thread.s("user_id") == filter
        }
    }

    private fun threadPage(list: List<Rec>, me: Rec, call: Call): Any {
        val query = call.body.s("query").trim().lowercase()
        val views = list.map { threadJson(it, me) }
            .filter { query.isBlank() || listOf("subject", "last_message", "peer_name", "group_name").any { k -> query in it.s(k).lowercase() } }
            .sortedByDescending { it.s("last_message_at") }
        val (items, more) = pageOf(views, call.body.i("page", 1), call.body.i("limit", 20))
        return mapOf("threads" to items, "page" to call.body.i("page", 1), "has_more" to more, "total" to views.size)
    }

    private fun openThreadRec(me: Rec, peer: Rec, type: String, reuse: Boolean): Rec {
        val (member, admin) = if (me.s("role") == "user" || peer.s("role") == "king" && me.s("role") != "king") me to peer else peer to me
        if (reuse) threads.firstOrNull { it.s("user_id") == member.s("id") && it.s("admin_id") == admin.s("id") && it.s("type") == type && it.s("status") != "closed" && !it.b("is_group") }?.let { return it }
        return rec("id" to nextId("t"), "user_id" to member.s("id"), "admin_id" to admin.s("id"), "type" to type, "status" to "open",
            "subject" to if (type == "access_request") "Demande d’accès" else "Discussion", "created_at" to now(), "updated_at" to now()).also { threads += it }
    }

    private fun openThread(me: Rec, peer: Rec, type: String, reuse: Boolean): JsonObject {
        if (peer.s("id") == me.s("id")) throw Refusal(422, "SELF_THREAD", "Impossible d’ouvrir une discussion avec vous-même.")
        if (me.s("role") == "admin" && peer.s("role") == "user" && peer.s("created_by") != me.s("id")) throw Refusal(403, "FORBIDDEN", "Ce compte ne dépend pas de vous.")
        return threadJson(openThreadRec(me, peer, type, reuse), me)
    }

    private fun threadJson(thread: Rec, viewer: Rec?): JsonObject {
        val member = user(thread.s("user_id"))
        val admin = user(thread.s("admin_id"))
        val peer = if (viewer?.s("id") == thread.s("user_id")) admin else member
        val groupMembers = thread.strs("member_ids").mapNotNull(::user).map { person(it) }
        return JsonObject(thread.filterKeys { it != "member_ids" && it != "hidden_for" } + mapOf(
            "user" to j(member?.let(::person)), "admin" to j(admin?.let(::person)), "viewer" to j(viewer?.let(::person)), "peer" to j(peer?.let(::person)),
            "user_name" to j(member?.s("display_name") ?: thread.s("user_name")), "admin_name" to j(admin?.s("display_name") ?: "Administrateur"),
            "peer_name" to j(if (thread.b("is_group")) thread.s("group_name") else peer?.s("display_name") ?: thread.s("user_name")),
            "group_members" to j(groupMembers), "group_member_count" to j(groupMembers.size),
        ))
    }

    private fun person(u: Rec) = mapOf("id" to u.s("id"), "username" to u.s("username"), "display_name" to u.s("display_name"),
        "profile_photo_url" to u.s("profile_photo_url"), "role" to role(u))

    private fun messageJson(m: Rec) = JsonObject(m.filterKeys { it != "hidden_for" } +
        mapOf("sender_name" to j(user(m.s("sender_id"))?.s("display_name") ?: m.s("sender_name"))))

    private fun visibleMessages(thread: Rec, viewer: Rec?) =
        messages.filter { it.s("thread_id") == thread.s("id") && (viewer == null || viewer.s("id") !in it.strs("hidden_for")) }

    private fun pinned(thread: Rec) = messages.filter { it.s("thread_id") == thread.s("id") && it.b("pinned") }.map(::messageJson)

    /** Page 1 holds the newest messages; each later page the ones before, oldest first within a page. */
    private fun detail(thread: Rec, viewer: Rec?, page: Int, limit: Int): Any {
        val all = visibleMessages(thread, viewer)
        val size = limit.coerceIn(1, 100)
        val end = (all.size - (page.coerceAtLeast(1) - 1) * size).coerceAtLeast(0)
        if (viewer != null) thread.w(if (viewer.s("id") == thread.s("user_id")) "user_unread_count" else "admin_unread_count", 0)
        return mapOf("thread" to threadJson(thread, viewer), "messages" to all.subList((end - size).coerceAtLeast(0), end).map(::messageJson),
            "page" to page, "per_page" to size, "has_more" to (end - size > 0), "total" to all.size, "pinned_messages" to pinned(thread))
    }

    private fun post(thread: Rec, senderId: String, senderRole: String, text: String, extra: Map<String, Any?> = emptyMap()): Rec {
        if (thread.s("status") == "closed") throw Refusal(409, "THREAD_CLOSED", "Cette discussion est fermée.")
        val message = rec("id" to nextId("m"), "thread_id" to thread.s("id"), "sender_id" to senderId, "sender_role" to senderRole,
            "body" to text, "created_at" to now())
        extra.forEach { (k, v) -> if (v != null) message.w(k, v) }
        messages += message
        thread.w("last_message", text.ifBlank { "Pièce jointe" }); thread.w("last_message_at", message.s("created_at")); thread.w("updated_at", now())
        val unreadKey = if (senderId == thread.s("user_id")) "admin_unread_count" else "user_unread_count"
        thread.w(unreadKey, thread.i(unreadKey) + 1)
        return message
    }

    private fun sendMessage(me: Rec, body: JsonObject): Any {
        val thread = participantThread(me, body.s("thread_id"))
        if (thread.b("is_group") && !thread.b("group_replies_enabled", true) && thread.s("group_creator_id") != me.s("id")) {
            throw Refusal(403, "REPLIES_DISABLED", "Seul le créateur du groupe peut écrire ici.")
        }
        val clientId = body.s("client_message_id")
        if (clientId.isBlank() || messages.none { it.s("client_message_id") == clientId }) {
            val upload = body.s("video_upload_id").takeIf { it.isNotBlank() }?.let { id ->
                uploads.firstOrNull { it.s("upload_id") == id && it.s("user_id") == me.s("id") } ?: throw Refusal(404, "UPLOAD_NOT_FOUND", "Vidéo introuvable")
            }
            if (upload != null && upload["uploaded_bytes"] == null) throw Refusal(409, "UPLOAD_INCOMPLETE", "La vidéo n’est pas encore arrivée sur le serveur.")
            val image = body.s("attachment_name").takeIf { body.s("attachment_base64").isNotBlank() }
            if (body.s("message").isBlank() && image == null && upload == null) throw Refusal(422, "EMPTY_MESSAGE", "Message vide")
            val reply = messages.firstOrNull { it.s("id") == body.s("reply_to_message_id") && it.s("thread_id") == thread.s("id") }
            post(thread, me.s("id"), role(me), body.s("message"), mapOf(
                "client_message_id" to clientId.ifBlank { null },
                "attachment_url" to (upload?.s("upload_url") ?: image?.let { kept("${thread.s("id")}-$it", body.s("attachment_base64")) }),
                "attachment_mime" to (upload?.s("mime") ?: body.s("attachment_mime").ifBlank { null }),
                "attachment_name" to (upload?.s("name") ?: image),
                "reply_to_message_id" to reply?.s("id"), "reply_to_body" to reply?.s("body"),
                "reply_to_sender_name" to reply?.let { user(it.s("sender_id"))?.s("display_name") },
            ))
            upload?.let(uploads::remove)
        }
        return detail(thread, me, 1, 30)
    }

    /** A message of a thread I am in, posted again into my direct thread with each target (the same rules as support/direct_open). */
    private fun forward(me: Rec, body: JsonObject): Any {
        val thread = participantThread(me, body.s("thread_id"))
        val message = messages.firstOrNull { it.s("id") == body.s("message_id") && it.s("thread_id") == thread.s("id") && it.s("deleted_for_everyone_at").isBlank() }
            ?: throw Refusal(404, "MESSAGE_NOT_FOUND", "Message introuvable")
        val targets = body.strs("target_user_ids").map { user(it) ?: throw Refusal(404, "NOT_FOUND", "Utilisateur introuvable") }
        if (targets.isEmpty()) throw Refusal(422, "NO_TARGET", "Choisissez au moins un destinataire.")
        return mapOf("threads" to targets.map { target ->
            openThread(me, target, "direct", true)
            val direct = openThreadRec(me, target, "direct", true)
            post(direct, me.s("id"), role(me), message.s("body"), mapOf("attachment_url" to message["attachment_url"],
                "attachment_mime" to message["attachment_mime"], "attachment_name" to message["attachment_name"]))
            threadJson(direct, me)
        })
    }

    private fun messageAction(me: Rec, body: JsonObject): Any {
        val thread = participantThread(me, body.s("thread_id"))
        val message = messages.firstOrNull { it.s("id") == body.s("message_id") && it.s("thread_id") == thread.s("id") }
            ?: throw Refusal(404, "MESSAGE_NOT_FOUND", "Message introuvable")
        val own = message.s("sender_id") == me.s("id")
        when (body.s("action")) {
            "edit" -> { if (!own) throw Refusal(403, "FORBIDDEN", "Vous ne pouvez modifier que vos messages."); message.w("body", body.s("text").trim()); message.w("edited_at", now()) }
            "delete_for_everyone" -> { if (!own) throw Refusal(403, "FORBIDDEN", "Vous ne pouvez supprimer que vos messages."); message.w("body", ""); message.w("attachment_url", ""); message.w("deleted_for_everyone_at", now()) }
            "delete_for_me" -> message.w("hidden_for", message.strs("hidden_for") + me.s("id"))
            else -> throw Refusal(422, "UNKNOWN_ACTION", "Action inconnue")
        }
        val all = visibleMessages(thread, me)
        return mapOf("message" to messageJson(message).takeIf { body.s("action") != "delete_for_me" }, "messages" to all.takeLast(30).map(::messageJson), "total" to all.size)
    }

    private fun threadAction(me: Rec, body: JsonObject): Any? {
        val thread = participantThread(me, body.s("thread_id"))
        when (body.s("action")) {
            "pin", "unpin" -> { thread.w("pinned", body.s("action") == "pin"); thread.w("pinned_at", if (body.s("action") == "pin") now() else "") }
            "delete_for_me" -> { thread.w("hidden_for", thread.strs("hidden_for") + me.s("id")); return null }
            "read" -> thread.w(if (me.s("id") == thread.s("user_id")) "user_unread_count" else "admin_unread_count", 0)
            else -> throw Refusal(422, "UNKNOWN_ACTION", "Action inconnue")
        }
        return threadJson(thread, me)
    }

    private fun typing(me: Rec, body: JsonObject): Any? {
        val key = body.s("thread_id") to me.s("id")
        if (body.b("typing")) typing[key] = System.currentTimeMillis() + 5_000 else typing.remove(key)
        return null
    }

    private fun typingStatus(me: Rec, thread: Rec): Any {
        val who = typing.entries.firstOrNull { (key, until) -> key.first == thread.s("id") && key.second != me.s("id") && until > System.currentTimeMillis() }
        return mapOf("typing" to (who != null), "user" to who?.let { user(it.key.second) }?.let(::person))
    }

    private fun directory(call: Call): Any {
        val me = call.me
        val query = call.body.s("query").trim().lowercase()
        val wanted = if (call.body.s("audience") == "admins") setOf("admin", "king") else setOf("user")
        val list = users.filter { it.s("role") in wanted && it.s("id") != me.s("id") }
            .filter { me.s("role") == "king" || it.s("id") == me.s("created_by") || it.s("created_by") == me.s("id") }
            .filter { query.isBlank() || query in it.s("username").lowercase() || query in it.s("display_name").lowercase() }
            .map { person(it) + mapOf("can_message" to true) }
        val (items, more) = pageOf(list, call.body.i("page", 1), call.body.i("limit", 50))
        return mapOf("users" to items, "page" to call.body.i("page", 1), "has_more" to more)
    }

    private fun groupCapabilities(me: Rec): Any {
        val created = threads.count { it.b("is_group") && it.s("group_creator_id") == me.s("id") }
        val king = me.s("role") == "king"
        val max = if (king) 0 else if (me.s("role") == "admin") 5 else 0
        return mapOf("available" to true, "can_create" to (king || created < max), "created_count" to created, "max_groups" to max, "unlimited" to king)
    }

    private fun ownedGroup(me: Rec, id: String): Rec =
        thread(id)?.takeIf { it.b("is_group") && (it.s("group_creator_id") == me.s("id") || me.s("role") == "king") }
            ?: throw Refusal(404, "GROUP_NOT_FOUND", "Groupe introuvable")

    /** The members a group's creator may put in: the king anyone, an admin the accounts he created. */
    private fun groupMemberIds(creator: Rec, body: JsonObject): List<String> {
        val eligible = users.filter { it.s("id") != creator.s("id") && (creator.s("role") == "king" || it.s("created_by") == creator.s("id")) }
        return if (body.b("select_all")) eligible.map { it.s("id") } else body.strs("member_ids").filter { id -> eligible.any { it.s("id") == id } }
    }

    private fun groupMembers(me: Rec, body: JsonObject): Any {
        val group = ownedGroup(me, body.s("thread_id"))
        group.w("member_ids", groupMemberIds(user(group.s("group_creator_id")) ?: me, body))
        return threadJson(group, me)
    }

    private fun groupPhoto(group: Rec, body: JsonObject) {
        if (body.s("photo_base64").isNotBlank()) group.w("group_photo_url", kept("group-${group.s("id")}-${body.s("photo_name").ifBlank { "photo.jpg" }}", body.s("photo_base64")))
    }

    /** Staff only, within the limit that support/group_capabilities reports. */
    private fun groupCreate(me: Rec, body: JsonObject): Any {
        requireRole(me, "admin", "king")
        val caps = groupCapabilities(me) as Map<*, *>
        if (caps["can_create"] != true) throw Refusal(403, "GROUP_LIMIT", "Limite de ${caps["max_groups"]} groupes atteinte.")
        val name = body.s("name").trim()
        if (name.length < 2) throw Refusal(422, "NAME_REQUIRED", "Ajoutez un nom de groupe.")
        val group = rec("id" to nextId("g"), "user_id" to me.s("id"), "admin_id" to me.s("id"), "type" to "group", "is_group" to true,
            "group_name" to name, "group_description" to body.s("description").trim(), "group_audience" to body.s("audience").ifBlank { "members" },
            "group_creator_id" to me.s("id"), "group_replies_enabled" to true, "member_ids" to groupMemberIds(me, body), "status" to "open",
            "created_at" to now(), "updated_at" to now())
        groupPhoto(group, body)
        threads += group
        return threadJson(group, me)
    }

    private fun groupUpdate(me: Rec, body: JsonObject): Any {
        val group = ownedGroup(me, body.s("thread_id"))
        body.s("name").trim().takeIf { it.length >= 2 }?.let { group.w("group_name", it) }
        if (body.containsKey("description") && body["description"] !is JsonNull) group.w("group_description", body.s("description").trim())
        if (body.containsKey("replies_enabled") && body["replies_enabled"] !is JsonNull) group.w("group_replies_enabled", body.b("replies_enabled"))
        if (body.b("remove_photo")) group.w("group_photo_url", "")
        groupPhoto(group, body)
        group.w("updated_at", now())
        return threadJson(group, me)
    }

    private fun groupPin(me: Rec, body: JsonObject): Any {
        val group = ownedGroup(me, body.s("thread_id"))
        val message = messages.firstOrNull { it.s("id") == body.s("message_id") && it.s("thread_id") == group.s("id") }
            ?: throw Refusal(404, "MESSAGE_NOT_FOUND", "Message introuvable")
        message.w("pinned", body.b("pin"))
        return mapOf("pinned_messages" to pinned(group))
    }

    private fun videoInit(me: Rec, body: JsonObject): Any {
        participantThread(me, body.s("thread_id"))
        if (((body["size_bytes"] as? JsonPrimitive)?.longOrNull ?: 0L) > 100L * 1024 * 1024) throw Refusal(413, "VIDEO_TOO_LARGE", "Vidéo trop lourde (100 Mo au plus).")
        val id = nextId("up")
        return rec("upload_id" to id, "upload_url" to "$apiUrl/uploads/$id", "user_id" to me.s("id"), "name" to body.s("name"), "mime" to body.s("mime"))
            .also { uploads += it }.filterKeys { it == "upload_id" || it == "upload_url" }
    }

    // ---- Admin and king ----

    private fun managedUsers(me: Rec, body: JsonObject): List<Rec> =
        body.strs("user_ids").map { managedUser(me, it) }

    private fun managedUser(me: Rec, id: String): Rec =
        user(id)?.takeIf { it.s("id") != me.s("id") && (me.s("role") == "king" || it.s("created_by") == me.s("id")) }
            ?: throw Refusal(404, "USER_NOT_FOUND", "Utilisateur introuvable")

    private fun adminUsers(call: Call): Any {
        val me = call.me
        val query = call.body.s("query").trim().lowercase()
        val list = users.filter { it.s("id") != me.s("id") && (me.s("role") == "king" || it.s("created_by") == me.s("id")) }
            .filter { query.isBlank() || query in it.s("username").lowercase() || query in it.s("display_name").lowercase() }
        val (items, more) = pageOf(list, call.body.i("page", 1), call.body.i("per_page", 20))
        return mapOf("data" to items.map(::userJson), "page" to call.body.i("page", 1), "has_more" to more, "total" to list.size)
    }

    private fun checkUsername(body: JsonObject): Any {
        val name = body.s("username").trim()
        val taken = users.any { it.s("username").equals(name, ignoreCase = true) && it.s("id") != body.s("user_id") }
        val suggestion = if (taken) (2..99).map { "$name$it" }.first { s -> users.none { it.s("username").equals(s, true) } } else name
        return mapOf("ok" to true, "username" to name, "available" to (name.isNotBlank() && !taken), "exists" to taken, "suggestion" to suggestion)
    }

    private fun adminUpdate(me: Rec, body: JsonObject): Any {
        val expiresAt = body.s("expires_at").trim()
        if (parseTime(expiresAt) == null) throw Refusal(422, "INVALID_DATE", "Date d’expiration invalide")
        val targets = managedUsers(me, body)
        targets.forEach { it.w("expires_at", expiresAt); it.w("updated_at", now()) }
        return Top(mapOf("updated" to targets.size, "message" to "${targets.size} compte(s) mis à jour."))
    }

    private fun adminDelete(me: Rec, body: JsonObject): Any {
        val targets = managedUsers(me, body)
        users.removeAll(targets)
        tokens.values.removeAll { session -> targets.any { it.s("id") == session.first } }
        return Top(mapOf("deleted" to targets.size, "message" to "${targets.size} compte(s) supprimé(s)."))
    }

    /** The king's override: the admin's own expiry stays; access is allowed for 30 days. */
    private fun reactivate(body: JsonObject): Any {
        val admin = user(body.s("user_id"))?.takeIf { it.s("role") == "admin" } ?: throw Refusal(404, "USER_NOT_FOUND", "Administrateur introuvable")
        admin.w("king_access_override_until", format(System.currentTimeMillis() + 30L * 86_400_000L))
        admin.w("assistant_model", body.s("assistant_model"))
        return userJson(admin)
    }

    private fun statsOf(list: List<Rec>): Map<String, Any?> {
        val expired = list.count { ownExpired(it) || adminExpired(it) && !overrideActive(it) }
        val withDevice = list.count { it.objs("linked_devices").isNotEmpty() }
        return mapOf("total" to list.size, "admins" to list.count { it.s("role") == "admin" }, "users" to list.count { it.s("role") == "user" },
            "active" to list.size - expired, "expired" to expired, "with_device" to withDevice, "free_device" to list.size - withDevice)
    }

    private fun quotaOf(admin: Rec): Map<String, Any?> {
        val limit = admin.i("max_users", 500)
        val used = users.count { it.s("created_by") == admin.s("id") }
        return mapOf("used" to used, "limit" to limit, "remaining" to (limit - used).coerceAtLeast(0), "percent" to if (limit > 0) used * 100 / limit else 0)
    }

    private fun dashboard(me: Rec): Any {
        val managed = users.filter { it.s("id") != me.s("id") && (me.s("role") == "king" || it.s("created_by") == me.s("id")) }
        val breakdown = if (me.s("role") == "king") users.filter { it.s("role") == "admin" }.map { admin ->
            mapOf("admin" to userJson(admin), "stats" to statsOf(users.filter { it.s("created_by") == admin.s("id") }))
        } else emptyList()
        return Top(mapOf("role" to role(me), "stats" to statsOf(managed), "quota" to quotaOf(me), "admin_breakdown" to breakdown))
    }

    /**
     * Creates (no user_id) or edits one account. The expiry rules: an administrator whose own account
     * has expired (and has no override of the king) may neither create nor edit; every account needs
     * a valid expiry date; a creation counts against the administrator's quota (max_users).
     * Only the king creates administrators.
     */
    private fun saveUser(me: Rec, body: JsonObject): Any {
        if (me.s("role") == "admin" && ownExpired(me) && !overrideActive(me)) throw Refusal(403, "ADMIN_EXPIRED", "Votre compte administrateur a expiré.")
        val expiresAt = body.s("expires_at").trim()
        if (parseTime(expiresAt) == null) throw Refusal(422, "INVALID_DATE", "Date d’expiration invalide")
        val role = body.s("role").ifBlank { "user" }.let { if (it == "member") "user" else it }
        if (role != "user" && !(role == "admin" && me.s("role") == "king")) throw Refusal(403, "FORBIDDEN", "Rôle non autorisé.")
        val id = body.s("user_id")
        val username = body.s("username").trim()
        val target = if (id.isBlank()) {
            if (username.isBlank() || body.s("password").isBlank()) throw Refusal(422, "INVALID_INPUT", "Nom d’utilisateur et mot de passe requis.")
            if (me.s("role") != "king" && (quotaOf(me)["remaining"] as Int) <= 0) throw Refusal(403, "QUOTA_REACHED", "Quota de comptes atteint.")
            rec("id" to nextId("u"), "created_by" to me.s("id"), "created_at" to now(), "linked_devices" to emptyList<Any>()).also { users += it }
        } else managedUser(me, id)
        if (username.isNotBlank()) {
            if (users.any { it !== target && it.s("username").equals(username, true) }) throw Refusal(409, "USERNAME_TAKEN", "Nom d’utilisateur déjà pris.")
            target.w("username", username)
        }
        if (body.s("password").isNotBlank()) target.w("password_sha256", sha256(body.s("password")))
        target.w("role", role); target.w("expires_at", expiresAt); target.w("updated_at", now())
        target.w("display_name", body.s("display_name").trim().ifBlank { target.s("display_name").ifBlank { username } })
        target.contact(body.s("phone_number").trim())
        target.w("max_devices", body.i("max_devices", target.i("max_devices", 1)))
        if ("max_users" in body) target.w("max_users", body.i("max_users"))
        (body["allowed_series"] as? JsonArray)?.let { target.w("allowed_series", body.strs("allowed_series")) }
        return Top(mapOf("user" to userJson(target), "quota" to quotaOf(me), "message" to if (id.isBlank()) "Compte créé." else "Compte mis à jour."))
    }

    private fun targets(): Any {
        fun option(u: Rec) = mapOf("id" to u.s("id"), "username" to u.s("username"), "display_name" to u.s("display_name"),
            "label" to u.s("display_name"), "role" to role(u), "created_by" to u.s("created_by"), "count" to users.count { it.s("created_by") == u.s("id") })
        val members = users.filter { it.s("role") == "user" }
        val admins = users.filter { it.s("role") == "admin" }
        return mapOf("users" to members.map(::option), "admins" to admins.map(::option), "total_users" to members.size, "total_admins" to admins.size)
    }

    private fun audienceOf(item: Rec): List<Rec> = when (item.s("target_type")) {
        "users" -> users.filter { it.s("id") in item.strs("target_user_ids") }
        "admins", "direct_admins" -> users.filter { it.s("id") in item.strs("target_admin_ids") }
        // everyone but the king; for a series notice, the accounts that see its series
        else -> users.filter { u -> u.s("role") != "king" && (item.s("category_id").isBlank() || visibleCategories(u).any { it.s("id") == item.s("category_id") }) }
    }

    private fun stats(item: Rec): Map<String, Any> {
        val audience = audienceOf(item).map { it.s("id") }
        val withToken = pushTokens.count { it.s("user_id") in audience }
        // No push server is rebuilt: a recipient has received it once their signed-in app reached
        // the server after it was published (a push waits for its device to come online).
        val received = audience.count { (lastSeen[it] ?: -1L) >= (publishedAt[item.s("id")] ?: 0L) }
        return mapOf("users" to audience.size, "tokens" to withToken, "received" to received, "target_total" to audience.size,
            "percent" to if (audience.isEmpty()) 0f else received * 100f / audience.size)
    }

    private fun saveAnnouncement(body: JsonObject): Any {
        if (body.s("title").isBlank()) throw Refusal(422, "TITLE_REQUIRED", "Le titre est obligatoire.")
        val item = announcements.firstOrNull { it.s("id") == body.s("id") } ?: rec("id" to nextId("a"), "created_at" to now()).also { announcements.add(0, it) }
        item.putAll(mapOf("title" to j(body.s("title")), "message" to j(body.s("link_label").ifBlank { body.s("cta_text") }),
            "image_url" to j(if (body.s("image_base64").isBlank()) item.s("image_url") else kept("announcement-${item.s("id")}-${body.s("image_name")}", body.s("image_base64"))),
            "action_label" to j(body.s("cta_text")), "action_url" to j(body.s("cta_url").ifBlank { body.s("link_url") }),
            "target_type" to j(body.s("target_type").ifBlank { "all" }), "target_user_ids" to j(body.strs("target_user_ids")),
            "target_admin_ids" to j(body.strs("target_admin_ids")), "is_active" to j(true), "updated_at" to j(now())))
        publishedAt[item.s("id")] = System.currentTimeMillis()
        return Top(mapOf("message" to "Annonce publiée.", "sent" to audienceOf(item).size, "stats" to stats(item)))
    }

    private fun saveNotice(body: JsonObject): Any {
        val category = categories.firstOrNull { it.s("id") == body.s("category_id") } ?: throw Refusal(404, "NOT_FOUND", "Catégorie introuvable")
        if (body.s("message").isBlank()) throw Refusal(422, "MESSAGE_REQUIRED", "Le message est obligatoire.")
        val id = body.s("id").ifBlank { body.s("notice_id") }
        val item = notices.firstOrNull { it.s("id") == id } ?: rec("id" to nextId("n"), "created_at" to now()).also { notices.add(0, it) }
        item.putAll(mapOf("category_id" to j(category.s("id")), "category_title" to j(category.s("title")), "title" to j(body.s("title").ifBlank { category.s("title") }),
            "message" to j(body.s("message")), "level" to j(body.s("kind").ifBlank { "info" }),
            "is_active" to j((body["is_active"] as? JsonPrimitive)?.booleanOrNull != false),
            "starts_at" to j(body.s("starts_at").ifBlank { null }), "ends_at" to j(body.s("ends_at").ifBlank { null }), "updated_at" to j(now())))
        publishedAt[item.s("id")] = System.currentTimeMillis()
        return Top(mapOf("message" to "Message série enregistré.", "sent" to audienceOf(item).size))
    }

    private fun deleteById(list: MutableList<Rec>, id: String, message: String): Any {
        if (!list.removeAll { it.s("id") == id }) throw Refusal(404, "NOT_FOUND", "Élément introuvable")
        return Top(mapOf("message" to message))
    }

    private fun savePromo(me: Rec, body: JsonObject): Any {
        if (body.b("enabled") && body.s("title").isBlank()) throw Refusal(422, "TITLE_REQUIRED", "Le titre est obligatoire.")
        val image = when {
            body.b("clear_image") -> ""
            body.s("image_base64").isNotBlank() -> kept("highlight-${body.s("image_name")}", body.s("image_base64"))
            else -> promo.s("image_url")
        }
        promo = (body.filterKeys { !it.startsWith("image_") && it != "clear_image" } +
            mapOf("image_url" to j(image), "updated_at" to j(now()), "updated_by_username" to j(me.s("username")))).toMutableMap()
        return promo
    }

    /** The king's private message: one king thread per recipient (reused when open), the message posted in each. */
    private fun privateMessage(me: Rec, body: JsonObject): Any {
        val type = body.s("target_type").ifBlank { "all_admins" }
        val recipients = when (type) {
            "all_admins" -> users.filter { it.s("role") == "admin" }
            "all_users" -> users.filter { it.s("role") == "user" }
            "admins", "direct_admins" -> users.filter { it.s("role") == "admin" && it.s("id") in body.strs("target_admin_ids") }
            "users" -> users.filter { it.s("role") == "user" && it.s("id") in body.strs("target_user_ids") }
            else -> throw Refusal(422, "INVALID_TARGET", "Destinataires invalides.")
        }
        if (recipients.isEmpty()) throw Refusal(422, "NO_RECIPIENT", "Aucun destinataire.")
        val image = body.s("attachment_name").takeIf { body.s("attachment_base64").isNotBlank() }
        if (body.s("message").isBlank() && image == null) throw Refusal(422, "EMPTY_MESSAGE", "Message vide")
        val imageUrl = image?.let { kept("${nextId("king")}-$it", body.s("attachment_base64")) }
        val sent = recipients.map { peer ->
            openThreadRec(me, peer, "king_private", true).also { thread ->
                post(thread, me.s("id"), role(me), body.s("message"), mapOf(
                    "attachment_url" to imageUrl,
                    "attachment_mime" to body.s("attachment_mime").ifBlank { null }, "attachment_name" to image))
            }
        }
        val withToken = pushTokens.count { t -> recipients.any { it.s("id") == t.s("user_id") } }
        val thread = sent.singleOrNull()?.let { threadJson(it, me) }
        return Top(mapOf("message" to "${sent.size} discussion(s) privée(s) envoyée(s).", "sent" to sent.size, "failed" to 0, "tokens" to withToken,
            "stats" to mapOf("users" to recipients.size, "tokens" to withToken, "threads" to sent.size, "failed" to 0, "target_type" to type),
            "thread" to thread, "data" to thread))
    }

    private fun registrationSettings() = mapOf("categories" to categories.filter { it.s("type") != "special" }, "enabled_series" to registrationSeries)

    private fun saveRegistrationSeries(body: JsonObject): Any {
        registrationSeries = body.strs("enabled_series").filter { id -> categories.any { it.s("id") == id } }.distinct()
        return registrationSettings()
    }

    // ---- Helpers ----

    private fun table(name: String): MutableList<Rec> = seed.objs(name)
    private fun nextId(prefix: String) = "$prefix${++sequence}"
    private fun key(id: String) = id.trim().let { if (it.matches(Regex("0*[0-9]+"))) it.trimStart('0').ifBlank { "0" } else it.lowercase() }
    private fun <T> pageOf(items: List<T>, page: Int, limit: Int): Pair<List<T>, Boolean> {
        val size = limit.coerceIn(1, 100)
        val from = (page.coerceAtLeast(1) - 1) * size
        return items.drop(from).take(size) to (items.size > from + size)
    }

    companion object {
        fun defaultSeedFile() = File(System.getProperty("zentetia.stub.seed") ?: "stubs/backend/zentetia-seed.json")

        /** Starts a stand-in and points the app's `zentetia.api.urls` setting at it. */
        fun startForApp(): ZentetiaBackendStub = ZentetiaBackendStub().start().also { System.setProperty("zentetia.api.urls", it.apiUrl) }

        fun sha256(text: String): String =
            MessageDigest.getInstance("SHA-256").digest(text.toByteArray(Charsets.UTF_8)).joinToString("") { "%02x".format(it) }

        /** The server's times, written and read without an offset, are Madagascar times, as the app reads them. */
        private fun formatter() = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).apply { timeZone = TimeZone.getTimeZone("Indian/Antananarivo") }
        fun now(): String = format(System.currentTimeMillis())
        fun format(millis: Long): String = formatter().format(millis)

        /** "yyyy-MM-dd" counts until the end of that day; blank gives null (never expires). */
        fun parseTime(text: String): Long? {
            val value = text.trim()
            if (value.isBlank()) return null
            val full = if (value.matches(Regex("\\d{4}-\\d{2}-\\d{2}"))) "$value 23:59:59" else value.replace('T', ' ').take(19)
            return runCatching { formatter().apply { isLenient = false }.parse(full)?.time }.getOrNull()
        }
    }
}

/** A plain value as JSON (maps and lists nested); both stand-ins build their answers with it. */
internal fun j(value: Any?): JsonElement = when (value) {
    null -> JsonNull
    is JsonElement -> value
    is String -> JsonPrimitive(value)
    is Number -> JsonPrimitive(value)
    is Boolean -> JsonPrimitive(value)
    is Map<*, *> -> JsonObject(value.entries.associate { it.key.toString() to j(it.value) })
    is Iterable<*> -> JsonArray(value.map(::j))
    else -> JsonPrimitive(value.toString())
}

private fun rec(vararg pairs: Pair<String, Any?>): Rec = pairs.associate { it.first to j(it.second) }.toMutableMap()
private fun Rec.w(key: String, value: Any?) { put(key, j(value)) }
/** A contact number, with the operator its prefix names as the app's contact form reads it; a blank number has none. */
private fun Rec.contact(number: String) { w("contact_phone_number", number); w("contact_phone_provider", if (number.isBlank()) "" else PhoneNumberInput(number).operatorName) }
private fun Map<String, JsonElement>.s(key: String): String = (this[key] as? JsonPrimitive)?.contentOrNull.orEmpty()
private fun Map<String, JsonElement>.i(key: String, default: Int = 0): Int = (this[key] as? JsonPrimitive)?.let { it.intOrNull ?: it.contentOrNull?.toIntOrNull() } ?: default
private fun Map<String, JsonElement>.b(key: String, default: Boolean = false): Boolean = (this[key] as? JsonPrimitive)?.booleanOrNull ?: default
private fun Map<String, JsonElement>.strs(key: String): List<String> = (this[key] as? JsonArray)?.mapNotNull { (it as? JsonPrimitive)?.contentOrNull } ?: emptyList()
private fun Map<String, JsonElement>.objs(key: String): MutableList<Rec> = (this[key] as? JsonArray)?.map { it.jsonObject.toMutableMap() }?.toMutableList() ?: mutableListOf()
