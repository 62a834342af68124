package com.dorletia.madaflixapp.moviebox

import android.content.Context
import java.io.IOException
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.SocketTimeoutException
import java.net.URL
import java.net.URLEncoder
import java.net.UnknownHostException
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject

/**
 * The client of the external catalogue ("moviebox"). Every call is an HTTP request to a path under
 * `/wefeed-mobile-bff/` on one of the catalogue hosts, carrying the default headers and session
 * cookies of [MediaUrlHelper] and the device description of [MovieBoxClientIdentity]; the reply is
 * `{code, message, data}`. The hosts are a setting, never the ones written in
 * [EpisodeUtils.apiHosts]: the comma-separated system property `moviebox.api.hosts`. With the
 * property unset, every call fails with « Aucun hôte MovieBox n’est configuré. »
 *
 * The request helpers answer the whole envelope (callers take `data` themselves); the `fetch`
 * calls answer `data`, or the parsed models.
 */
class MovieBoxClient(context: Context) {
    private val identity = MovieBoxClientIdentity(context)

    /** A refused call: the server's message and its HTTP status. */
    class MovieBoxApiException(message: String, val statusCode: Int) : IOException(message)

    // ---- Requests ----

    /** POSTs [params] as a JSON object to [endpoint]; with [failover] an unreachable host hands on to the next. */
    fun requestJson(endpoint: String, params: Map<String, String>, failover: Boolean): JSONObject =
        execute("POST", pathOf(endpoint), params, failover)

    /** GETs [endpoint] with [params] as its query; with [failover] an unreachable host hands on to the next. */
    fun requestGetJson(endpoint: String, params: Map<String, String>, failover: Boolean): JSONObject =
        execute("GET", pathOf(endpoint), params, failover)

    /** GETs a full `/wefeed-mobile-bff/...` path with [params] as its query, trying every host. */
    fun requestApi(path: String, params: Map<String, String>): JSONObject = execute("GET", path, params, true)

    /** Tries the hosts in turn ([hostLimit] of them at the most); only an unreachable host hands on to the next. */
    private fun execute(
        method: String, path: String, params: Map<String, String>, failover: Boolean,
        hostLimit: Int = if (failover) Int.MAX_VALUE else 1,
    ): JSONObject {
        val hosts = configuredHosts()
        if (hosts.isEmpty()) throw IOException("Aucun hôte MovieBox n’est configuré.")
        var lastError: Throwable? = null
        for (host in hosts.take(hostLimit)) {
            try {
                return call(method, host, path, params)
            } catch (error: ConnectException) {
                lastError = error
            } catch (error: UnknownHostException) {
                lastError = error
            } catch (error: SocketTimeoutException) {
                lastError = error
            }
        }
        throw lastError!!
    }

    private fun call(method: String, host: String, path: String, params: Map<String, String>): JSONObject {
        val query = if (method == "GET" && params.isNotEmpty()) "?" + encode(params) else ""
        val connection = (URL(host.trimEnd('/') + path + query).openConnection() as HttpURLConnection).apply {
            requestMethod = method
            connectTimeout = 15_000
            readTimeout = 30_000
            useCaches = false
            MediaUrlHelper.defaultHeaders().forEach { (name, value) -> setRequestProperty(name, value) }
            setRequestProperty("Accept", "application/json")
            setRequestProperty("X-Client-Info", identity.buildClientJson())
        }
        try {
            if (method == "POST") {
                connection.doOutput = true
                connection.setRequestProperty("Content-Type", "application/json; charset=UTF-8")
                val body = JSONObject()
                params.forEach { (key, value) -> body.put(key, value) }
                connection.outputStream.use { it.write(body.toString().toByteArray(Charsets.UTF_8)) }
            }
            val status = connection.responseCode
            MediaUrlHelper.instance.storeCookieList(connection.headerFields["Set-Cookie"])
            val text = (if (status in 200..299) connection.inputStream else connection.errorStream)
                ?.use { it.readBytes().toString(Charsets.UTF_8) }.orEmpty()
            val reply = runCatching { JSONObject(text) }.getOrNull()
            val code = reply?.optInt("code", 0) ?: 0
            if (status !in 200..299 || reply == null || code != 0) {
                val message = reply?.optString("message", "").orEmpty().ifBlank { "Erreur HTTP $status" }
                throw MovieBoxApiException(message, if (status in 200..299) code else status)
            }
            return reply
        } finally {
            connection.disconnect()
        }
    }

    // ---- Catalogue ----

    /** One page of the catalogue list, newest first, across every type. */
    fun fetchMovieBoxHomeCategories(page: Int): List<MovieBoxItem> {
        val params = mapOf("page" to page.coerceAtLeast(1).toString(), "perPage" to "6")
        return pageOf(firstAnswering(EpisodeUtils.filterPaths, params).let { it.optJSONObject("data") ?: it })
    }

    /** One page of search results or of the catalogue, with the pager's [hasMore] (whether a next page follows). */
    class SearchPage(items: List<MovieBoxItem>, val hasMore: Boolean) : List<MovieBoxItem> by items

    /** The subjects of an answer's [data], each once, with its pager's hasMore (without a pager: whether any came). */
    private fun pageOf(data: JSONObject): SearchPage {
        val items = ArrayList<MovieBoxItem>()
        collectSubjects(data, items)
        return SearchPage(distinctBySubjectId(items), data.optJSONObject("pager")?.optBoolean("hasMore", false) ?: items.isNotEmpty())
    }

    /** Searches titles; [type] is the subject type ("1" films, "2" séries), blank for all. */
    fun search(query: String, type: String, page: Int): SearchPage {
        val params = linkedMapOf("keyword" to query.trim(), "page" to page.coerceAtLeast(1).toString(), "perPage" to "20")
        if (type.isNotBlank()) params["subjectType"] = type
        return pageOf(requestJson("search", params, true).let { it.optJSONObject("data") ?: it })
    }

    /** The words the catalogue suggests for what is typed so far. */
    suspend fun fetchSuggestions(query: String, type: String): List<String> = withContext(Dispatchers.IO) {
        val params = linkedMapOf("keyword" to query.trim(), "perPage" to "8")
        if (type.isNotBlank()) params["subjectType"] = type
        val data = requestJson("search-suggest", params, true).let { it.optJSONObject("data") ?: it }
        val words = ArrayList<String>()
        val array = data.optJSONArray("items") ?: data.optJSONArray("words") ?: JSONArray()
        for (index in 0 until array.length()) {
            val entry = array.opt(index)
            val word = if (entry is JSONObject) firstNonBlank(entry.optString("word", ""), entry.optString("title", "")) else entry?.toString().orEmpty()
            if (word.isNotBlank()) words.add(word.trim())
        }
        words
    }

    // ---- Subject ----

    /** The detail of one subject, with its seasons when [includeSeasons]. */
    fun fetchSubject(subjectId: String, includeSeasons: Boolean): JSONObject {
        val params = mapOf("subjectId" to subjectId, "includeSeasons" to if (includeSeasons) "1" else "0")
        return requestGetJson("get", params, true).let { it.optJSONObject("data") ?: it }
    }

    fun fetchDetail(subjectId: String, includeSeasons: Boolean): JSONObject = fetchSubject(subjectId, includeSeasons)

    /** One page of a subject's resources (episodes and qualities); [params] holds page, perPage, resolution, se. */
    fun fetchResources(subjectId: String, params: Map<String, String>): JSONObject =
        requestGetJson("resource", LinkedHashMap(params).apply { put("subjectId", subjectId) }, true)
            .let { it.optJSONObject("data") ?: it }

    /** The resources a detail lists in its detectors, whatever the subject type. */
    fun parseSources(detail: JSONObject, subjectType: Int): List<MovieBoxResource> {
        val title = parseSubject(detail).title
        return parseDetectorResources(detail, null).map { it.copy(title = it.title.ifBlank { title }) }
    }

    /** A film's resources, one per quality, from its detail; other types have none. */
    fun buildMovieResources(detail: JSONObject, subjectType: Int): List<MovieBoxResource> {
        if (subjectType != 1) return emptyList()
        return parseSources(detail, subjectType).map { it.copy(season = 0, episode = 0) }
            .distinctBy { "${it.resourceId}-${it.resolution}" }
    }

    /** The caption tracks of one resource, as the answer's `data`. */
    fun fetchCaptions(subjectId: String, resourceId: String): Result<JSONObject> = runCatching {
        requestGetJson("captions", mapOf("subjectId" to subjectId, "resourceId" to resourceId), true)
            .let { it.optJSONObject("data") ?: it }
    }

    // ---- Staff ----

    /** A cast member's profile: _Coroutine case 1 (« staff/info »; their id alone where it fails). */
    fun fetchStaffProfile(staffId: String): MovieBoxStaffProfile =
        _Coroutine(this, MediaSummary(staffId, "", "", 1), null, 1).invokeSuspend(Result.success(Unit)) as MovieBoxStaffProfile

    /** The first page of a staff member's titles. */
    suspend fun fetchStaffSubjects(staffId: String): StaffSubjectsPage = staffPage(staffId, 1, 1)

    suspend fun loadStaffPage(staff: MovieBoxStaff, page: Int): StaffSubjectsPage =
        staffPage(staff.staffId, staff.staffType, page)

    /** One page of a cast member's titles from the list [kind] names. */
    suspend fun loadSubjectByKind(kind: StaffSubjectKind, staffId: String, staffType: Int, page: Int, perPage: Int): StaffSubjectsPage =
        coroutineScope { StaffSubjectPageLoader(page, perPage, staffId, staffType, this@MovieBoxClient, kind.loaderKind).invoke(this) as StaffSubjectsPage }

    /** The titles a search for a cast member's [name] finds (the fallback when their lists are empty). */
    fun searchStaffItems(name: String, type: String, page: Int): List<MovieBoxItem> = search(name, type, page)

    private suspend fun staffPage(staffId: String, staffType: Int, page: Int): StaffSubjectsPage = coroutineScope {
        StaffSubjectPageLoader(page, 20, staffId, staffType, this@MovieBoxClient, 1).invoke(this) as StaffSubjectsPage
    }

    // ---- Play ----

    /** "720P", "720p" or "720" give "720"; a value without digits gives "". */
    fun normalizeResolution(value: String): String = value.filter { it.isDigit() }

    /** An http(s) link whose path is not an image, a page, a caption file or JSON. */
    fun isPlayableVideoUrl(url: String): Boolean {
        val link = url.trim()
        if (!link.startsWith("http://", ignoreCase = true) && !link.startsWith("https://", ignoreCase = true)) return false
        val path = link.substringBefore('?').substringBefore('#').lowercase(Locale.US)
        return NOT_VIDEO.none { path.endsWith(it) }
    }

    /**
     * The play answer for one resource at [resolution], on the subject [detailsPath]. [fallbackTitle]
     * is the link being replaced, if any; [maxAttempts] bounds how many hosts are tried.
     */
    fun fetchPlayInfo(detailsPath: String, resourceId: String, resolution: String, fallbackTitle: String, maxAttempts: Int): JSONObject? {
        val params = linkedMapOf("subjectId" to detailsPath, "resourceId" to resourceId, "resolution" to resolution)
        if (fallbackTitle.isNotBlank()) params["previousUrl"] = fallbackTitle
        val reply = execute("GET", pathOf("play-info"), params, true, maxAttempts.coerceAtLeast(1))
        return reply.optJSONObject("data") ?: reply
    }

    /** The resource listing of the subject [detailsPath] filtered by [query] (page, perPage, resolution, se, ep). */
    fun fetchPlayResource(detailsPath: String, query: Map<String, String>): JSONObject? =
        requestGetJson("resource", LinkedHashMap(query).apply { put("subjectId", detailsPath) }, true)
            .let { it.optJSONObject("data") ?: it }

    /** A fresh, probed link for [defaults] at [resolution] ("720P") on the subject [sourceId], or null. */
    suspend fun fetchPlayResource(sourceId: String, resolution: String, defaults: MovieBoxResource): MovieBoxResource? =
        MovieBoxResolver.resolveStreams("", defaults, this, sourceId, resolution, true, 3)
            .takeIf { it.resourceLink.isNotBlank() }

    /** One fresh link for [resource] of [source] (its URL is the subject's path), or null; asked off the main thread. */
    suspend fun refreshResource(source: MovieBoxSource, resource: MovieBoxResource): MovieBoxResource? = withContext(Dispatchers.IO) {
        fetchPlayResource(resource.sourceUrl.ifBlank { source.subjectId }, "${resource.resolution}P", resource.copy(resourceLink = ""))
    }

    /**
     * Asks for [url] with HEAD (or GET of the first byte) and the default headers; usable when the
     * answer is 2xx and not an HTML page. finalUrl is the address after redirects.
     */
    fun probeUrl(url: String, head: Boolean): MediaProbeResult {
        val connection = try {
            URL(url).openConnection() as HttpURLConnection
        } catch (error: Exception) {
            return MediaProbeResult(false, null, url)
        }
        return try {
            connection.requestMethod = if (head) "HEAD" else "GET"
            connection.instanceFollowRedirects = true
            connection.connectTimeout = 15_000
            connection.readTimeout = 20_000
            MediaUrlHelper.defaultHeaders().forEach { (name, value) -> connection.setRequestProperty(name, value) }
            if (!head) connection.setRequestProperty("Range", "bytes=0-0")
            val status = connection.responseCode
            val type = connection.contentType.orEmpty().lowercase(Locale.US)
            if (!head && status in 200..299) connection.inputStream.use { it.read() }
            MediaProbeResult(status in 200..299 && !type.startsWith("text/html"), status, connection.url.toString())
        } catch (error: IOException) {
            MediaProbeResult(false, null, url)
        } finally {
            connection.disconnect()
        }
    }

    /** Stores the cookies a play answer hands out (`cookie`, `cookies`, `headers.Cookie`) for later requests. */
    fun harvestCookies(json: JSONObject) {
        val values = ArrayList<String>()
        json.optString("cookie", "").takeIf { it.isNotBlank() }?.let(values::add)
        json.optJSONObject("headers")?.optString("Cookie", "")?.takeIf { it.isNotBlank() }?.let(values::add)
        json.optJSONArray("cookies")?.let { array -> for (index in 0 until array.length()) values.add(array.optString(index, "")) }
        values.forEach { MediaUrlHelper.instance.storeCookies(it) }
    }

    /** The streams of an answer: its `streams`, `list`, `items` and detectors' `resolutionList`, in [season] when given. */
    fun parseDetectorResources(json: JSONObject, season: Int?): List<MovieBoxResource> {
        val found = ArrayList<MovieBoxResource>()
        for (key in listOf("streams", "list", "items", "resources")) {
            json.optJSONArray(key)?.let { found.addAll(parseResourceArray(it)) }
        }
        json.optJSONArray("resourceDetectors")?.let { detectors ->
            for (index in 0 until detectors.length()) {
                val detector = detectors.optJSONObject(index) ?: continue
                val parsed = parseResourceArray(detector.optJSONArray("resolutionList") ?: JSONArray())
                found.addAll(parsed.map { it.copy(resourceId = it.resourceId.ifBlank { detector.optString("resourceId", "") }) })
            }
        }
        return if (season == null || season <= 0) found else found.filter { it.season <= 0 || it.season == season }
    }

    fun firstNotBlank(vararg values: String): String = firstNonBlank(*values)

    companion object {
        /** The system property that lists the catalogue hosts, comma-separated. */
        const val API_HOSTS_PROPERTY = "moviebox.api.hosts"

        private const val BASE = "/wefeed-mobile-bff/subject-api/"

        private val NOT_VIDEO = listOf(".jpg", ".jpeg", ".png", ".webp", ".gif", ".json", ".html", ".htm", ".srt", ".vtt", ".ass")

        /** Home sections already fetched, by "page:tab". */
        internal val homeCache = LinkedHashMap<String, List<MovieBoxSectionData>>()

        fun configuredHosts(): List<String> =
            System.getProperty(API_HOSTS_PROPERTY).orEmpty().split(',').map { it.trim() }.filter { it.isNotEmpty() }.distinct()

        private fun pathOf(endpoint: String) = if (endpoint.startsWith("/")) endpoint else BASE + endpoint

        private fun encode(params: Map<String, String>) =
            params.entries.joinToString("&") { URLEncoder.encode(it.key, "UTF-8") + "=" + URLEncoder.encode(it.value, "UTF-8") }

        /** The first of [paths] (EpisodeUtils' lists, tried in turn) that the catalogue knows. */
        private fun MovieBoxClient.firstAnswering(paths: List<*>, params: Map<String, String>): JSONObject {
            var lastError: Throwable? = null
            for (path in paths.filterIsInstance<String>()) {
                try {
                    return requestApi(path, params)
                } catch (error: MovieBoxApiException) {
                    if (error.statusCode != 404) throw error
                    lastError = error
                }
            }
            throw lastError!!
        }

        /**
         * The home sections of [tabId] at [page] (titled rows of subjects, as [MovieBoxSectionData]);
         * with [useCache] a page already fetched is answered again without a request.
         */
        @JvmStatic
        fun fetchHomeSections(client: MovieBoxClient, page: Int, tabId: Int?, useCache: Boolean): List<Any> {
            val key = "$page:${tabId ?: 0}"
            if (useCache) synchronized(homeCache) { homeCache[key] }?.let { return it }
            val params = mapOf("page" to page.toString(), "tabId" to (tabId ?: 0).toString(), "perPage" to "6")
            val data = client.firstAnswering(EpisodeUtils.categoryPaths, params).let { it.optJSONObject("data") ?: it }
            val array = data.optJSONArray("sections") ?: data.optJSONArray("items") ?: JSONArray()
            val sections = ArrayList<MovieBoxSectionData>()
            for (index in 0 until array.length()) {
                val section = array.optJSONObject(index) ?: continue
                val items = ArrayList<MovieBoxItem>()
                val subjects = section.optJSONArray("subjects") ?: section.optJSONArray("items")
                if (subjects != null) {
                    for (position in 0 until subjects.length()) {
                        subjects.optJSONObject(position)?.let { parseSubject(it) }
                            ?.takeIf { it.subjectId.isNotBlank() && it.title.isNotBlank() }?.let(items::add)
                    }
                }
                if (items.isEmpty()) continue
                sections.add(MovieBoxSectionData(
                    firstNonBlank(section.optString("title", ""), section.optString("name", "")),
                    distinctBySubjectId(items),
                    firstNonBlank(section.optString("deepLink", ""), section.optString("url", "")),
                ))
            }
            if (sections.isNotEmpty()) synchronized(homeCache) { homeCache[key] = sections }
            return sections
        }

        @JvmStatic
        fun firstNonBlank(vararg values: String): String = values.firstOrNull { it.isNotBlank() }?.trim().orEmpty()

        /** One subject of any answer; missing fields are blank, a missing type is 1 (film). */
        @JvmStatic
        fun parseSubject(json: JSONObject): MovieBoxItem {
            val subjectId = firstNonBlank(json.optString("subjectId", ""), json.optString("id", ""))
            val dubs = ArrayList<MovieBoxDub>()
            json.optJSONArray("dubs")?.let { array ->
                for (index in 0 until array.length()) {
                    val dub = array.optJSONObject(index) ?: continue
                    dubs.add(MovieBoxDub(
                        firstNonBlank(dub.optString("subjectId", ""), subjectId),
                        dub.optString("lanCode", ""),
                        dub.optString("lanName", ""),
                        dub.optBoolean("original", false),
                    ))
                }
            }
            val staff = ArrayList<Pair<String, String>>()
            json.optJSONArray("staffList")?.let { array ->
                for (index in 0 until array.length()) {
                    val person = array.optJSONObject(index) ?: continue
                    val name = firstNonBlank(person.optString("name", ""), person.optString("staffName", ""))
                    if (name.isNotBlank()) staff.add(name to person.optString("character", ""))
                }
            }
            val language = firstNonBlank(json.optString("language", ""), json.optString("lanCode", ""))
            return MovieBoxItem(
                subjectId = subjectId,
                title = firstNonBlank(json.optString("title", ""), json.optString("name", "")),
                coverUrl = firstNonBlank(json.optJSONObject("cover")?.optString("url", "").orEmpty(), json.optString("coverUrl", ""), json.optString("cover", "").takeIf { json.optJSONObject("cover") == null }.orEmpty()),
                description = firstNonBlank(json.optString("description", ""), json.optString("intro", "")),
                genre = json.optString("genre", ""),
                releaseDate = json.optString("releaseDate", ""),
                countryName = json.optString("countryName", ""),
                rating = firstNonBlank(json.optString("imdbRatingValue", ""), json.optString("rating", "")),
                language = language,
                subjectType = json.optInt("subjectType", 1),
                vfAvailable = language.startsWith("fr", ignoreCase = true) || dubs.any { it.lanCode.startsWith("fr", ignoreCase = true) },
                dubs = dubs,
                staffList = staff,
                trailerUrl = json.optJSONObject("trailer")?.optJSONObject("videoAddress")?.optString("url", "").orEmpty(),
                trailerCoverUrl = json.optJSONObject("trailer")?.optJSONObject("cover")?.optString("url", "").orEmpty(),
                detailPath = json.optString("detailPath", ""),
            )
        }

        /** Adds every subject found anywhere in [response] (objects with an id and a title) to [list]. */
        @JvmStatic
        fun collectSubjects(response: JSONObject, list: MutableList<MovieBoxItem>) {
            if (response.has("subjectId") && response.optString("title", "").isNotBlank()) {
                list.add(parseSubject(response))
                return
            }
            for (key in response.keys()) {
                when (val value = response.opt(key)) {
                    is JSONObject -> collectSubjects(value, list)
                    is JSONArray -> for (index in 0 until value.length()) value.optJSONObject(index)?.let { collectSubjects(it, list) }
                }
            }
        }

        @JvmStatic
        fun distinctBySubjectId(list: List<MovieBoxItem>): List<MovieBoxItem> = list.distinctBy { it.subjectId }

        /** The resources of a listing (`list`, `items` or `resources`), in [season] when it is positive. */
        @JvmStatic
        fun parseResources(json: JSONObject, season: Int): List<MovieBoxResource> {
            val array = json.optJSONArray("list") ?: json.optJSONArray("items") ?: json.optJSONArray("resources") ?: JSONArray()
            val parsed = parseResourceArray(array)
            return if (season <= 0) parsed else parsed.filter { it.season <= 0 || it.season == season }
        }

        private fun parseResourceArray(array: JSONArray): List<MovieBoxResource> {
            val resources = ArrayList<MovieBoxResource>()
            for (index in 0 until array.length()) {
                val json = array.optJSONObject(index) ?: continue
                resources.add(MovieBoxResource(
                    resourceId = firstNonBlank(json.optString("resourceId", ""), json.optString("id", "")),
                    resourceLink = firstNonBlank(json.optString("resourceLink", ""), json.optString("url", ""), json.optString("downloadUrl", ""), json.optString("playUrl", "")),
                    resolution = json.optInt("resolution", json.optString("resolution", "").filter { it.isDigit() }.toIntOrNull() ?: 0),
                    codecName = json.optString("codecName", ""),
                    size = json.optString("size", ""),
                    duration = json.optInt("duration", 0),
                    season = json.optInt("se", json.optInt("season", 0)),
                    episode = json.optInt("ep", json.optInt("episode", 0)),
                    title = json.optString("title", ""),
                    sourceUrl = json.optString("sourceUrl", ""),
                    postId = json.optString("postId", ""),
                ))
            }
            return resources
        }

        /** The episodes a season lists explicitly (`episodes`/`eps`, numbers or objects with `ep`). */
        @JvmStatic
        fun parseEpisodes(season: JSONObject): List<Int> {
            val array = season.optJSONArray("episodes") ?: season.optJSONArray("eps") ?: return emptyList()
            val numbers = ArrayList<Int>()
            for (index in 0 until array.length()) {
                val entry = array.opt(index)
                val number = if (entry is JSONObject) entry.optInt("ep", entry.optInt("episode", 0)) else entry.toString().toIntOrNull() ?: 0
                if (number > 0) numbers.add(number)
            }
            return numbers.distinct().sorted()
        }

        /** A season's episode numbers: those listed, or else 1 to its largest count. */
        @JvmStatic
        fun parseEpisodeNumbers(seasonJson: JSONObject): List<Int> {
            val listed = parseEpisodes(seasonJson)
            if (listed.isNotEmpty()) return listed
            val count = maxOf(seasonJson.optInt("maxEp", 0), seasonJson.optInt("episodeCount", 0), seasonJson.optInt("totalEpisode", 0))
            return (1..count).toList()
        }

        /** A byte count as "1.50 Go" or "350 Mo": the first episode's size, else the total. */
        @JvmStatic
        fun formatSize(firstSize: String, totalSize: String): String {
            val bytes = firstSize.trim().toLongOrNull()?.takeIf { it > 0 } ?: totalSize.trim().toLongOrNull()?.takeIf { it > 0 } ?: return ""
            val megabytes = bytes / (1024.0 * 1024.0)
            return if (megabytes >= 1024.0) String.format(Locale.US, "%.2f Go", megabytes / 1024.0)
            else String.format(Locale.US, "%.0f Mo", megabytes)
        }

        /** Adds the caption tracks of an answer (`extCaptions`, `captions` or `subtitles`) to [captions]. */
        @JvmStatic
        fun collectSubtitles(rawJson: JSONObject, captions: MutableList<MovieBoxCaption>) {
            val array = rawJson.optJSONArray("extCaptions") ?: rawJson.optJSONArray("captions") ?: rawJson.optJSONArray("subtitles") ?: return
            for (index in 0 until array.length()) {
                val track = array.optJSONObject(index) ?: continue
                val url = firstNonBlank(track.optString("url", ""), track.optString("link", ""))
                if (url.isBlank()) continue
                val lang = firstNonBlank(track.optString("lan", ""), track.optString("lang", ""), track.optString("lanCode", ""))
                captions.add(MovieBoxCaption(lang, url, firstNonBlank(track.optString("lanName", ""), track.optString("label", ""), lang)))
            }
        }
    }
}
