/*
 * A stand-in for the external catalogue ("moviebox"), the server behind MovieBoxClient. It is a
 * small HTTP server on a loopback port, run in-process by the tests and the start command, that
 * answers exactly the `/wefeed-mobile-bff/...` paths the client calls (`{code, message, data}`
 * out) from one data file, stubs/backend/moviebox-seed.json: subjects (films, and series with
 * their seasons and episodes), staff with their titles (the subjects that name them), the home
 * tabs' sections, and the caption lines; each dub is its own subject (its `dubOf` names the
 * original, whose dubs list them all), shown only through those dubs. It does the work: search
 * and suggestions filter the seed by the query, lists are paged, details, resources, play info, captions and staff are looked up
 * by id, and an unknown id answers 404. It also serves the files its answers point at: signed
 * video links that expire (403 once expired, and no HEAD for a subject marked `headAllowed:
 * false`), .srt captions built from the caption lines, and cover images (PlaceholderImages). Nothing is sent
 * anywhere else.
 */
package backend

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.security.MessageDigest
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonObject

class MovieBoxStub(seedFile: File = defaultSeedFile()) {
    private val server: HttpServer = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
    private val seed = Json.parseToJsonElement(seedFile.readText()).jsonObject
    private val subjects = seed.list("subjects")
    /** The subjects the lists and searches show: a dub (`dubOf`) is its own subject, reached through its original's dubs. */
    private val listed = subjects.filter { it.s("dubOf").isEmpty() }
    private val staff = seed.list("staff")
    private val tabs = seed.list("tabs")
    private val captionLines = (seed["captionLines"] as? JsonObject).orEmpty()
    private val languageNames = (seed["languageNames"] as? JsonObject).orEmpty()
    private val secret = "stub-" + System.nanoTime()

    /** Added to the clock the links are signed and checked with; tests move it to expire links. */
    @Volatile var clockOffsetMs = 0L

    /** How long a video link stays valid. */
    @Volatile var linkTtlSeconds = 6 * 3600L

    /** Requests received, as "METHOD /path" (tests read it to see which calls were made). */
    val requests: MutableList<String> = java.util.concurrent.CopyOnWriteArrayList<String>()

    /** The URL to put in the `moviebox.api.hosts` setting. */
    val host: String get() = "http://127.0.0.1:${server.address.port}"

    fun start(): MovieBoxStub = apply {
        server.createContext("/") { exchange -> answer(exchange) }
        server.start()
    }

    fun stop() = server.stop(0)

    /** Moves the stand-in's clock, so links signed before expire. */
    fun advanceClock(millis: Long) { clockOffsetMs += millis }

    private fun now() = System.currentTimeMillis() + clockOffsetMs

    // ---- HTTP ----

    private class Refusal(val status: Int, override val message: String) : Exception(message)

    private fun answer(exchange: HttpExchange) {
        val path = exchange.requestURI.rawPath
        requests.add("${exchange.requestMethod} $path")
        try {
            when {
                path.startsWith("/media/") -> return media(exchange, path)
                path.startsWith("/captions/") -> return caption(exchange, path)
                path.startsWith("/images/") -> return send(exchange, 200, "image/png", PlaceholderImages.png(path))
            }
            val query = parse(exchange.requestURI.rawQuery.orEmpty())
            val text = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
            val body = if (text.isBlank()) emptyMap() else Json.parseToJsonElement(text).jsonObject.mapValues { (_, v) -> (v as? JsonPrimitive)?.contentOrNull.orEmpty() }
            val params = query + body
            val data = synchronized(this) { dispatch(exchange.requestMethod, path, params) }
            exchange.responseHeaders.add("Set-Cookie", "mb_session=${sign("session", 0)}; Path=/")
            sendJson(exchange, 200, JsonObject(mapOf("code" to j(0), "message" to j("ok"), "data" to j(data))))
        } catch (refusal: Refusal) {
            sendJson(exchange, refusal.status, JsonObject(mapOf("code" to j(refusal.status), "message" to j(refusal.message))))
        } catch (error: Exception) {
            sendJson(exchange, 400, JsonObject(mapOf("code" to j(400), "message" to j("Requête invalide : ${error.message}"))))
        }
    }

    private fun dispatch(method: String, path: String, p: Map<String, String>): Any? {
        val route = "$method $path"
        return when (route) {
            "GET /wefeed-mobile-bff/home/category" -> homeSections(p)
            "GET /wefeed-mobile-bff/home/movieFilter" -> catalogue(p)
            "POST /wefeed-mobile-bff/subject-api/search" -> search(p)
            "POST /wefeed-mobile-bff/subject-api/search-suggest" -> suggestions(p)
            "GET /wefeed-mobile-bff/subject-api/get" -> detail(subject(p["subjectId"]))
            "GET /wefeed-mobile-bff/subject-api/resource" -> resources(subject(p["subjectId"]), p)
            "GET /wefeed-mobile-bff/subject-api/play-info" -> playInfo(subject(p["subjectId"]), p)
            "GET /wefeed-mobile-bff/subject-api/captions" -> captions(subject(p["subjectId"]), p["resourceId"].orEmpty())
            "POST /wefeed-mobile-bff/subject-api/staff/info" -> staffInfo(person(p["staffId"]))
            "GET /wefeed-mobile-bff/subject-api/staff/subjects",
            "GET /wefeed-mobile-bff/subject-api/staff-subject-list" -> staffSubjects(person(p["staffId"]), p)
            else -> throw Refusal(404, "Chemin inconnu : $path")
        }
    }

    // ---- Catalogue ----

    private fun homeSections(p: Map<String, String>): Any {
        val tabId = p.int("tabId", 0)
        val tab = tabs.firstOrNull { it.i("tabId") == tabId } ?: throw Refusal(404, "Onglet introuvable : $tabId")
        val all = tab.list("sections")
        val (page, perPage) = p.int("page", 1).coerceAtLeast(1) to p.int("perPage", 6).coerceIn(1, 50)
        val (rows, hasMore) = pageOf(all, page, perPage)
        return mapOf(
            "sections" to rows.map { section ->
                mapOf("title" to section.s("title"), "deepLink" to section.s("deepLink"),
                    "subjects" to section.strs("subjects").mapNotNull { id -> subjects.firstOrNull { it.s("subjectId") == id } }.map(::subjectJson))
            },
            "pager" to mapOf("page" to page, "perPage" to perPage, "hasMore" to hasMore, "totalCount" to all.size),
        )
    }

    private fun catalogue(p: Map<String, String>): Any {
        val type = p.int("subjectType", 0)
        val all = listed.filter { type <= 0 || it.i("subjectType") == type }.sortedByDescending { it.s("releaseDate") }
        return listPage(all, p, 12)
    }

    private fun search(p: Map<String, String>): Any {
        val keyword = p["keyword"].orEmpty().trim()
        if (keyword.isBlank()) throw Refusal(400, "Mot-clé manquant")
        val type = p.int("subjectType", 0)
        val found = listed.filter { subject ->
            (type <= 0 || subject.i("subjectType") == type) &&
                (listOf(subject.s("title"), subject.s("description"), subject.s("genre")) + staffOf(subject).map { it.s("name") })
                    .any { fold(it).contains(fold(keyword)) }
        }
        return listPage(found, p, 20)
    }

    private fun suggestions(p: Map<String, String>): Any {
        val keyword = fold(p["keyword"].orEmpty().trim())
        val limit = p.int("perPage", 8).coerceIn(1, 20)
        val words = if (keyword.isBlank()) emptyList() else
            (listed.map { it.s("title") } + staff.map { it.s("name") })
                .filter { fold(it).contains(keyword) }
                .sortedBy { if (fold(it).startsWith(keyword)) 0 else 1 }
                .distinct().take(limit)
        return mapOf("items" to words.map { mapOf("word" to it) })
    }

    private fun listPage(all: List<MbRec>, p: Map<String, String>, defaultSize: Int): Any {
        val page = p.int("page", 1).coerceAtLeast(1)
        val perPage = p.int("perPage", defaultSize).coerceIn(1, 50)
        val (rows, hasMore) = pageOf(all, page, perPage)
        return mapOf("items" to rows.map(::subjectJson),
            "pager" to mapOf("page" to page, "perPage" to perPage, "hasMore" to hasMore, "totalCount" to all.size,
                "nextPage" to if (hasMore) (page + 1).toString() else ""))
    }

    // ---- Subject ----

    private fun subject(id: String?): MbRec {
        val key = id.orEmpty().trim()
        return subjects.firstOrNull { it.s("subjectId") == key || it.s("detailPath") == key }
            ?: throw Refusal(404, "Sujet introuvable : $key")
    }

    private fun subjectJson(subject: MbRec): Map<String, Any?> = mapOf(
        "subjectId" to subject.s("subjectId"),
        "detailPath" to subject.s("detailPath"),
        "title" to subject.s("title"),
        "subjectType" to subject.i("subjectType"),
        "description" to subject.s("description"),
        "genre" to subject.s("genre"),
        "releaseDate" to subject.s("releaseDate"),
        "countryName" to subject.s("countryName"),
        "imdbRatingValue" to subject.s("imdbRatingValue"),
        "language" to subject.s("language"),
        "cover" to mapOf("url" to "$host/images/${subject.s("subjectId")}.png"),
        "dubs" to (subjects.firstOrNull { it.s("subjectId") == subject.s("dubOf") } ?: subject).list("dubs"),
    )

    private fun staffOf(subject: MbRec): List<MbRec> =
        subject.list("staff").mapNotNull { credit -> staff.firstOrNull { it.s("staffId") == credit.s("staffId") } }

    private fun detail(subject: MbRec): Any {
        val credits = subject.list("staff").mapNotNull { credit ->
            staff.firstOrNull { it.s("staffId") == credit.s("staffId") }?.let { person ->
                mapOf("staffId" to person.s("staffId"), "name" to person.s("name"), "character" to credit.s("character"),
                    "avatarUrl" to "$host/images/${person.s("staffId")}.png", "staffType" to person.i("staffType"))
            }
        }
        val seasons = subject.list("seasons")
        val entries = episodes(subject)
        val detectors = entries.groupBy { it.first }.map { (resourceId, rows) ->
            mapOf("resourceId" to resourceId, "firstSize" to sizeOf(subject, rows.first().third.first()).toString(),
                "totalSize" to rows.sumOf { row -> sizeOf(subject, row.third.first()) }.toString(),
                "totalEpisode" to if (seasons.isEmpty()) 0 else entries.size,
                "resolutionList" to subject.ints("qualities").map { quality -> mapOf("resourceId" to resourceId, "resolution" to quality, "size" to sizeOf(subject, quality).toString()) })
        }.take(1)
        val data = subjectJson(subject).toMutableMap()
        data["staffList"] = credits
        data["resourceDetectors"] = detectors
        if (seasons.isNotEmpty()) {
            data["seasons"] = mapOf("seasons" to seasons.map { mapOf("se" to it.i("se"), "maxEp" to it.i("maxEp")) })
            data["totalEpisode"] = entries.size
        }
        return data
    }

    /** Every playable entry of a subject: (resource id, (season, episode), qualities). A film has one, at season 0. */
    private fun episodes(subject: MbRec): List<Triple<String, Pair<Int, Int>, List<Int>>> {
        val id = subject.s("subjectId")
        val qualities = subject.ints("qualities")
        val seasons = subject.list("seasons")
        if (seasons.isEmpty()) return listOf(Triple("r$id", 0 to 0, qualities))
        return seasons.flatMap { season ->
            (1..season.i("maxEp")).map { ep -> Triple("r${id}s${season.i("se")}e$ep", season.i("se") to ep, qualities) }
        }
    }

    private fun sizeOf(subject: MbRec, quality: Int) = subject.i("duration").toLong() * quality * 250L

    private fun streamJson(subject: MbRec, resourceId: String, season: Int, episode: Int, quality: Int) = mapOf(
        "resourceId" to resourceId,
        "resourceLink" to link(subject.s("subjectId"), resourceId, quality),
        "resolution" to quality,
        "codecName" to "h264",
        "size" to sizeOf(subject, quality).toString(),
        "duration" to subject.i("duration"),
        "se" to season,
        "ep" to episode,
        "title" to if (season > 0) "${subject.s("title")} S${season}E$episode" else subject.s("title"),
    )

    private fun resources(subject: MbRec, p: Map<String, String>): Any {
        val season = p.int("se", p.int("season", 0))
        val episode = p.int("ep", 0)
        val resolution = p["resolution"].orEmpty().filter { it.isDigit() }.toIntOrNull() ?: 0
        val rows = episodes(subject).filter { (_, at, _) -> (season <= 0 || at.first == season) && (episode <= 0 || at.second == episode) }
        val page = p.int("page", 1).coerceAtLeast(1)
        val perPage = p.int("perPage", 12).coerceIn(1, 50)
        val (shown, hasMore) = pageOf(rows, page, perPage)
        return mapOf(
            "list" to shown.flatMap { (resourceId, at, qualities) ->
                qualities.filter { resolution <= 0 || it == resolution }.map { streamJson(subject, resourceId, at.first, at.second, it) }
            },
            "pager" to mapOf("page" to page, "perPage" to perPage, "hasMore" to hasMore, "totalCount" to rows.size),
        )
    }

    private fun playInfo(subject: MbRec, p: Map<String, String>): Any {
        val resourceId = p["resourceId"].orEmpty()
        val entry = episodes(subject).firstOrNull { it.first == resourceId } ?: throw Refusal(404, "Ressource introuvable : $resourceId")
        val (_, at, qualities) = entry
        return mapOf(
            "streams" to qualities.map { streamJson(subject, resourceId, at.first, at.second, it) },
            "cookie" to "mb_play=${sign(resourceId, 0)}",
        )
    }

    private fun captions(subject: MbRec, resourceId: String): Any {
        if (episodes(subject).none { it.first == resourceId }) throw Refusal(404, "Ressource introuvable : $resourceId")
        return mapOf("extCaptions" to subject.strs("captions").map { lan ->
            mapOf("lan" to lan, "lanName" to ((languageNames[lan] as? JsonPrimitive)?.contentOrNull ?: lan),
                "url" to "$host/captions/${subject.s("subjectId")}/$resourceId/$lan.srt")
        })
    }

    // ---- Staff ----

    private fun person(id: String?): MbRec =
        staff.firstOrNull { it.s("staffId") == id.orEmpty().trim() } ?: throw Refusal(404, "Personne introuvable : ${id.orEmpty()}")

    private fun staffInfo(person: MbRec): Any = mapOf(
        "staffId" to person.s("staffId"), "name" to person.s("name"), "bio" to person.s("bio"),
        "avatarUrl" to "$host/images/${person.s("staffId")}.png", "staffType" to person.i("staffType"),
    )

    private fun staffSubjects(person: MbRec, p: Map<String, String>): Any {
        val titles = listed.filter { subject -> subject.list("staff").any { it.s("staffId") == person.s("staffId") } }
            .sortedByDescending { it.s("releaseDate") }
        return listPage(titles, p, 20)
    }

    // ---- Files ----

    private fun link(subjectId: String, resourceId: String, quality: Int): String {
        val path = "/media/$subjectId/$resourceId/$quality.mp4"
        val expires = now() / 1000 + linkTtlSeconds
        return "$host$path?expires=$expires&sign=${sign(path, expires)}"
    }

    private fun media(exchange: HttpExchange, path: String) {
        val query = parse(exchange.requestURI.rawQuery.orEmpty())
        val expires = query["expires"]?.toLongOrNull() ?: 0L
        val subject = subjects.firstOrNull { it.s("subjectId") == path.split('/').getOrNull(2) }
        when {
            subject == null || query["sign"] != sign(path, expires) -> return send(exchange, 403, "text/plain", "Lien invalide".toByteArray())
            expires * 1000 <= now() -> return send(exchange, 403, "text/plain", "Lien expiré".toByteArray())
            exchange.requestMethod == "HEAD" && subject.b("headAllowed", true) == false -> return send(exchange, 405, "text/plain", ByteArray(0))
        }
        // The length a player reads from the file (seconds), so a lecture ends.
        exchange.responseHeaders.add("X-Content-Duration", subject.i("duration").toString())
        val range = exchange.requestHeaders.getFirst("Range").orEmpty()
        if (range.startsWith("bytes=")) {
            val from = range.removePrefix("bytes=").substringBefore('-').toIntOrNull() ?: 0
            val to = range.substringAfter('-').toIntOrNull()?.coerceAtMost(VIDEO.size - 1) ?: (VIDEO.size - 1)
            exchange.responseHeaders.add("Content-Range", "bytes $from-$to/${VIDEO.size}")
            return send(exchange, 206, "video/mp4", VIDEO.copyOfRange(from, to + 1))
        }
        send(exchange, 200, "video/mp4", VIDEO)
    }

    private fun caption(exchange: HttpExchange, path: String) {
        val parts = path.removePrefix("/captions/").split('/')
        val subject = subjects.firstOrNull { it.s("subjectId") == parts.getOrNull(0) }
        val lan = parts.getOrNull(2)?.removeSuffix(".srt").orEmpty()
        if (subject == null || episodes(subject).none { it.first == parts.getOrNull(1) } || lan !in subject.strs("captions"))
            return send(exchange, 404, "text/plain", "Sous-titre introuvable".toByteArray())
        val lines = (captionLines[lan] as? JsonArray)?.mapNotNull { (it as? JsonPrimitive)?.contentOrNull }.orEmpty()
        val srt = lines.mapIndexed { index, line ->
            "${index + 1}\n00:00:%02d,000 --> 00:00:%02d,500\n$line\n".format(index * 3 + 1, index * 3 + 3)
        }.joinToString("\n")
        send(exchange, 200, "application/x-subrip; charset=UTF-8", srt.toByteArray(Charsets.UTF_8))
    }

    private fun sendJson(exchange: HttpExchange, status: Int, reply: JsonObject) =
        send(exchange, status, "application/json; charset=UTF-8", reply.toString().toByteArray(Charsets.UTF_8))

    private fun send(exchange: HttpExchange, status: Int, type: String, bytes: ByteArray) {
        exchange.responseHeaders.add("Content-Type", type)
        if (exchange.requestMethod == "HEAD") {
            exchange.responseHeaders.add("Content-Length", bytes.size.toString())
            exchange.sendResponseHeaders(status, -1)
            exchange.close()
            return
        }
        exchange.sendResponseHeaders(status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    private fun sign(path: String, expires: Long): String =
        MessageDigest.getInstance("SHA-256").digest("$secret|$path|$expires".toByteArray()).take(8).joinToString("") { "%02x".format(it) }

    private fun <T> pageOf(items: List<T>, page: Int, size: Int): Pair<List<T>, Boolean> {
        val from = (page - 1) * size
        return items.drop(from).take(size) to (items.size > from + size)
    }

    companion object {
        /** The system property the client reads its hosts from. */
        const val HOSTS_PROPERTY = "moviebox.api.hosts"

        fun defaultSeedFile() = File(System.getProperty("moviebox.stub.seed") ?: "stubs/backend/moviebox-seed.json")

        /** Starts a stand-in and points the app's `moviebox.api.hosts` setting at it. */
        fun startForApp(): MovieBoxStub = MovieBoxStub().start().also { System.setProperty(HOSTS_PROPERTY, it.host) }

        /** A few KB standing for a video: an MP4 `ftyp` box, then filler. */
        private val VIDEO: ByteArray = byteArrayOf(0, 0, 0, 24) + "ftypisom".toByteArray() + byteArrayOf(0, 0, 2, 0) + "isomiso2".toByteArray() + ByteArray(4072) { (it % 251).toByte() }

        private fun parse(query: String): Map<String, String> = query.split('&').filter { it.contains('=') }
            .associate { URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('='), "UTF-8") }

        private fun fold(text: String) = java.text.Normalizer.normalize(text.lowercase(), java.text.Normalizer.Form.NFD).replace(Regex("\\p{M}"), "")
    }
}

private typealias MbRec = Map<String, JsonElement>


private fun Map<String, String>.int(key: String, default: Int): Int = this[key]?.trim()?.toIntOrNull() ?: default
private fun MbRec.s(key: String): String = (this[key] as? JsonPrimitive)?.contentOrNull.orEmpty()
private fun MbRec.i(key: String): Int = (this[key] as? JsonPrimitive)?.let { it.intOrNull ?: it.contentOrNull?.toIntOrNull() } ?: 0
private fun MbRec.b(key: String, default: Boolean): Boolean = (this[key] as? JsonPrimitive)?.booleanOrNull ?: default
private fun MbRec.strs(key: String): List<String> = (this[key] as? JsonArray)?.mapNotNull { (it as? JsonPrimitive)?.contentOrNull }.orEmpty()
private fun MbRec.ints(key: String): List<Int> = (this[key] as? JsonArray)?.mapNotNull { (it as? JsonPrimitive)?.intOrNull }.orEmpty()
private fun MbRec.list(key: String): List<MbRec> = (this[key] as? JsonArray)?.map { it.jsonObject }.orEmpty()
