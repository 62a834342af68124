/*
 * Gathers suspending helpers that back screens and background work. The main one is the episode
 * fetch: it queries a resource list and a detail record, builds paged episodes from the season
 * listing, and merges and de-duplicates the results. Most other methods make one call, often to
 * ZentetiaApi, and wrap the outcome in a Result while letting CancellationException through. They
 * then write that outcome into Compose state or callbacks supplied by the caller. Several of them
 * raise a loading flag before the request and lower it after the result is handled. The class
 * itself holds only the client and the optional prepared request.
 */
package app.tasks.coroutines

import android.content.Context
import android.graphics.Rect
import android.util.Log
import android.view.ScrollCaptureSession
import android.widget.Toast
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateList
import s1.LabeledText.currentKey as newSessionToken
import s1.LabeledText.errorText as toDisplayError
import app.download2.DownloadItem
import app.download2.DownloadUserMessage as DownloadNotice
import app.download2.DownloadHelper as DownloadRegistry
import app.download2.DownloadStatus
import app.series.CategoriesViewModel
import app.series.ItemComparator as SeriesUiState
import app.series.SeriesViewModel
import app.support2.AppNotice
import app.support2.ErrorMessageHelper
import app.support2.UserCache
import app.support.AdminUsersUpdater
import com.dorletia.madaflixapp.crash.CrashReporter
import com.dorletia.madaflixapp.data.AppPreferences
import com.dorletia.madaflixapp.data.AppSession
import com.dorletia.madaflixapp.data.ZentetiaApi
import com.dorletia.madaflixapp.data.ZentetiaUser
import com.dorletia.madaflixapp.data.RegistrationSeriesSettingsPayload
import com.dorletia.madaflixapp.data.SeriesAccessRequestOptions
import com.dorletia.madaflixapp.data.SupportImagePayload
import com.dorletia.madaflixapp.data.SupportThread
import com.dorletia.madaflixapp.data.daysUntilExpiration
import com.dorletia.madaflixapp.data.isExpired
import com.dorletia.madaflixapp.moviebox.MovieBoxClient
import com.dorletia.madaflixapp.moviebox.MovieBoxResource
import com.dorletia.madaflixapp.moviebox.resolvePlayablePath
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.job
import kotlinx.coroutines.withContext
import org.json.JSONException
import org.json.JSONObject
import java.io.BufferedReader
import java.io.InputStream
import java.io.InputStreamReader
import java.util.concurrent.atomic.AtomicReference
import java.util.function.Consumer
import javax.net.ssl.HttpsURLConnection
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.cancellation.CancellationException
import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref

/**
 * Built with only a client, an instance serves the helper methods; the second constructor also
 * prepares an episode request for invoke.
 */
class FetchEpisodesAction(
    private val client: MovieBoxClient
) {
    /** The episode fetch built with its request (page, subject, resolution, season); [invoke] runs it. */
    private var request: (suspend () -> List<MovieBoxResource>)? = null

    /**
     * The lambda captures page, subject, resolution and season, so every invoke repeats the same
     * fetch with those values.
     */
    constructor(page: Int, subjectId: String, resolution: String, season: Int, client: MovieBoxClient, completion: Any?) : this(client) {
        request = { fetchEpisodes(page, subjectId, resolution, season) }
    }

    /**
     * Needs an instance from the second constructor: with the primary one, request stays null and
     * the !! throws NullPointerException.
     */
    suspend operator fun invoke(scope: CoroutineScope): List<MovieBoxResource> = request!!()

    /**
     * Keeps one session per holder. The new session replaces the holder's value atomically, and
     * any session it displaced is cancelled and joined before the block starts. The block
     * therefore does not begin until the earlier session has finished.
     */
    internal suspend fun <T, R> runCancellingPrevious(
        scope: CoroutineScope,
        sessionHolder: AtomicReference<b1.t_2?>,
        sessionInitializer: (CoroutineScope) -> T,
        session: suspend (T) -> R
    ): R {
        // The pair holds the caller's Job, which a later call cancels and joins, and the
        // initializer's result, which is cast back to T and given to session.
        val newSession = b1.t_2(scope.coroutineContext.job, sessionInitializer(scope))
        val previous = sessionHolder.getAndSet(newSession)
        if (previous != null) {
            previous.a.cancel(null)
            // join waits until the earlier job has finished cancelling, including its finally
            // blocks, before the new block runs.
            previous.a.join()
        }
        try {
            @Suppress("UNCHECKED_CAST")
            return session(newSession.b as T)
        } finally {
            // Only clear the holder while it still points at this session
            while (!sessionHolder.compareAndSet(newSession, null) && sessionHolder.get() === newSession) {
            }
        }
    }

    /**
     * Builds the page from up to three sources: the subject's resource list, episodes made from
     * the detail's season listing, and movie resources taken from the detail. The movie resources
     * are used only for a blank resolution on a subject of type 1. A failed resource or detail
     * request, other than cancellation, becomes an empty list or null instead of throwing. When
     * both requests fail, the result is an empty list.
     */
    internal suspend fun fetchEpisodes(
        requestedPage: Int,
        subjectId: String,
        resolution: String,
        season: Int
    ): List<MovieBoxResource> {
        // Pages start at 1: zero or a negative page is treated as page 1, which keeps the
        // synthetic paging start below non-negative.
        val page = if (requestedPage < 1) 1 else requestedPage
        // coerceIn bounds the page size to 1..20, so it is 12 here.
        val perPage = 12.coerceIn(1, 20)
        // A LinkedHashMap keeps the query parameters in insertion order.
        val params = linkedMapOf(
            "subjectId" to subjectId,
            "page" to page.toString(),
            "perPage" to perPage.toString(),
            "resolution" to resolution
        )
        // The season is sent under both the season and se keys, and only when it is positive;
        // season 0 or less leaves both keys out.
        if (season > 0) {
            params["season"] = season.toString()
            params["se"] = season.toString()
        }

        val resources: List<MovieBoxResource> = try {
            // Cancellation is rethrown so the surrounding coroutine still stops; every other
            // Throwable becomes a failed Result.
            val response: Result<JSONObject> = try {
                Result.success(client.fetchResources(subjectId, params))
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                Result.failure(e)
            }
            val failure = response.exceptionOrNull()
            val json = if (failure != null) {
                // No fallback endpoint is configured, so the original failure is kept
                if ("".isBlank()) throw failure
                val fallback = client.requestJson("resource", params, false)
                fallback.optJSONObject("data") ?: fallback
            } else {
                response.getOrThrow()
            }
            // One timestamp is taken, so all resources from this response share the same
            // resolvedAt; entries with a blank url keep their parsed value.
            val currentTimeMillis = System.currentTimeMillis()
            val stamped = MovieBoxClient.parseResources(json, season).map { resource ->
                if (!resource.url.isBlank()) resource.copy(resolvedAt = currentTimeMillis) else resource
            }
            // Duplicates are dropped, keeping the first occurrence. With an id, the key is id,
            // resolution, season and episode; for example id 7, resolution 720, season 1, episode
            // 3 gives 7-720-1-3. Without an id, the url joins the key, so entries with different
            // links survive.
            val seen = HashSet<String>()
            val unique = ArrayList<MovieBoxResource>()
            for (resource in stamped) {
                val key = if (!resource.id.isBlank()) {
                    "${resource.id}-${resource.resolution}-${resource.season}-${resource.episode}"
                } else {
                    "${resource.season}-${resource.episode}-${resource.resolution}-${resource.url}"
                }
                if (seen.add(key)) {
                    unique.add(resource)
                }
            }
            unique
        } catch (e: Exception) {
            // Any other Exception during parsing or de-duplication yields an empty list, which
            // later lets the synthetic episodes take over.
            if (e is CancellationException) throw e
            emptyList()
        }

        // The detail request asks for seasons to be included. On failure detail is null, which
        // turns off both the synthetic and the movie lists.
        val detail: JSONObject? = try {
            val response: Result<JSONObject> = try {
                Result.success(client.fetchDetail(subjectId, true))
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                Result.failure(e)
            }
            val failure = response.exceptionOrNull()
            if (failure != null) {
                // No fallback endpoint is configured, so the original failure is kept
                if ("".isBlank()) throw failure
                val fallback = client.requestJson(
                    "details",
                    mapOf("subjectId" to subjectId, "includeSeasons" to "1"),
                    true
                )
                fallback.optJSONObject("data") ?: fallback
            } else {
                response.getOrThrow()
            }
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            null
        }

        // Episodes built from the season listing when no resource list is available
        val seasons = detail?.optJSONObject("seasons")?.optJSONArray("seasons")
        val synthetic: List<MovieBoxResource> = if (detail != null && seasons != null) {
            // "720P" gives 720, while a value that does not parse, such as "HD", gives 360.
            val resolutionValue = resolution.removeSuffix("P").toIntOrNull() ?: 360
            val episodes = ArrayList<MovieBoxResource>()
            // Only the first resource detector is read. Its id and sizes are shared by every
            // synthetic episode, and a missing detector leaves all three blank.
            val detector = detail.optJSONArray("resourceDetectors")?.optJSONObject(0)
            val resourceId = detector?.optString("resourceId", "") ?: ""
            val firstSize = detector?.optString("firstSize", "") ?: ""
            val totalSize = detector?.optString("totalSize", "") ?: ""
            val size = MovieBoxClient.formatSize(firstSize, totalSize)
            for (index in 0 until seasons.length()) {
                val seasonJson = seasons.optJSONObject(index) ?: continue
                // A missing, zero or negative se falls back to the list position, so the third
                // entry without se becomes season 3.
                val seasonNumber = seasonJson.optInt("se", index + 1).takeIf { it > 0 } ?: (index + 1)
                // A positive requested season keeps only that season; season 0 or less keeps every
                // season.
                if (season > 0 && seasonNumber != season) continue
                val numbers = MovieBoxClient.parseEpisodeNumbers(seasonJson)
                if (numbers.isEmpty()) continue
                // Uses the same paging as the request. Page 2 with 12 per page gives start 12 and
                // end min(24, count), so a 20-episode season yields the numbers at positions 12 to
                // 19. A page past the end yields nothing.
                val pageSize = if (perPage < 1) 1 else perPage
                val start = (page - 1) * pageSize
                val end = minOf(pageSize + start, numbers.size)
                if (start < numbers.size) {
                    for (number in numbers.subList(start, end)) {
                        val episode = number.toInt()
                        // Ids take the form resourceId_sSEASON_eEPISODE_RESOLUTION; season 1,
                        // episode 4 at 720 ends in _s1_e4_720. Without a detector id, the prefix
                        // is synthetic.
                        val id = if (!resourceId.isBlank()) {
                            "${resourceId}_s${seasonNumber}_e${episode}_$resolutionValue"
                        } else {
                            "synthetic_s${seasonNumber}_e${episode}_$resolutionValue"
                        }
                        episodes.add(
                            MovieBoxResource(id, "", resolutionValue, "", size, 0, seasonNumber, episode, "Episode $episode")
                        )
                    }
                }
            }
            // Sorting happens after all seasons are gathered, so with several seasons their
            // episodes interleave by number, for example S1E1 next to S2E1.
            episodes.sortedBy { it.episode }
        } else {
            emptyList()
        }

        var movieResources: List<MovieBoxResource> = emptyList()
        // Movie resources are added only for a blank resolution and a detail whose parsed
        // subjectType is 1, and their resolvedAt is reset to 0.
        if (detail != null && resolution.isBlank()) {
            val subjectType = MovieBoxClient.parseSubject(detail).subjectType
            if (subjectType == 1) {
                movieResources = client.buildMovieResources(detail, subjectType).map { it.copy(resolvedAt = 0L) }
            }
        }

        var primary = resources
        // && binds tighter than ||. The synthetic list replaces the resources on later pages when
        // it has entries, or on any page when the resource list is empty. Page 1 with resources
        // keeps them, while page 2 with 5 synthetic episodes uses those even when resources exist.
        if (page > 1 && synthetic.isNotEmpty() || primary.isEmpty()) {
            primary = synthetic
        }
        // The detail's qualities (listed there without a link) are added only where the list lacks them.
        val combined = if (movieResources.isNotEmpty()) primary + movieResources.filter { movie -> primary.none { it.resolution == movie.resolution } } else primary
        // A second pass removes duplicates over the merged list. The key joins id, season,
        // episode, resolution and url, the first occurrence wins, and primary entries stay ahead
        // of movie entries.
        val seen = HashSet<String>()
        val result = ArrayList<MovieBoxResource>()
        for (resource in combined) {
            if (seen.add("${resource.id}-${resource.season}-${resource.episode}-${resource.resolution}-${resource.url}")) {
                result.add(resource)
            }
        }
        return result
    }

    /**
     * Never returns normally: it runs the block built by d0.q_2 inside a child coroutineScope, so
     * it ends only by exception or cancellation.
     */
    internal suspend fun runPointerInput(
        scope: b2.f1_2,
        onEvent: (Any?) -> Unit,
        state: f0.c_2,
        handler: f0.p_2
    ): Nothing {
        @Suppress("UNCHECKED_CAST")
        coroutineScope(d0.q_2(scope, onEvent, state, handler, null, 3) as suspend CoroutineScope.() -> Nothing)
    }

    /**
     * Converts the Android capture area to v2.i_2 with the same left, top, right and bottom
     * values. It passes that area to g2.d_2.a with the callback and session, then hands the
     * converted result to onComplete.
     */
    internal suspend fun captureScrollArea(
        callback: g2.d_2,
        session: ScrollCaptureSession,
        captureArea: Rect,
        onComplete: Consumer<Rect>
    ) {
        val captured = g2.d_2.a(
            callback,
            session,
            v2.i_2(captureArea.left, captureArea.top, captureArea.right, captureArea.bottom)
        )
        onComplete.accept(i1.m0_2.v(captured))
    }

    /**
     * Passes the caller's Job to channel.d before running block; the !! requires a Job in the
     * scope's context. A failure from block is rethrown when a dispatcher other than Unconfined is
     * given. For null or Unconfined, the failure is handed to channel.i instead.
     */
    internal suspend fun runChannelWriter(
        scope: CoroutineScope,
        channel: io.ktor.utils.io.m_2,
        block: suspend io.ktor.utils.io.u_2.() -> Unit,
        dispatcher: CoroutineDispatcher?
    ) {
        channel.d(scope.coroutineContext[Job]!!)
        val channelScope = io.ktor.utils.io.u_2(scope, channel)
        try {
            block(channelScope)
        } catch (cause: Throwable) {
            if (dispatcher != Dispatchers.Unconfined && dispatcher != null) throw cause
            channel.i(cause)
        }
    }

    /**
     * Copies until read returns -1, skipping zero-length reads, and writes each chunk together
     * with its byte count. Errors go to scope.u.i rather than to the caller. In every case the
     * buffer goes back to the pool and the stream is closed.
     */
    internal suspend fun copyStreamToChannel(
        scope: io.ktor.utils.io.u_2,
        pool: od.f,
        stream: InputStream
    ) {
        val buffer = pool.r() as ByteArray
        try {
            while (true) {
                val read = stream.read(buffer, 0, buffer.size)
                if (read < 0) break
                if (read == 0) continue
                scope.u.M(buffer, read)
            }
        } catch (cause: Throwable) {
            scope.u.i(cause)
        } finally {
            pool.B(buffer)
            stream.close()
        }
    }

    internal suspend fun collectListScroll(
        listState: x.s_2,
        onScroll: (Any?) -> Unit,
        handler: n0.p_2,
        range: je.g_2
    ) {
        p0.d_2.Z(a2.h0_2(19, listState)).collect(d0.p_2(listState, onScroll, handler, range, 2))
    }

    /**
     * Reads up to four values under app_quality and writes each to the settings cache only when
     * present. A JSONException stops the remaining reads but keeps values already read.
     * cache_duration falls back to 86400 when it is missing, and the fetch time is written last in
     * every call.
     */
    internal suspend fun applyRemoteSettings(settings: JSONObject, settingsCache: mc.c_2) {
        Log.d("SessionConfigFetcher", "Fetched settings: $settings")
        var samplingRate: Double? = null
        var sessionTimeoutSeconds: Int? = null
        var cacheDuration: Int? = null
        var sessionsEnabled: Boolean? = null
        if (settings.has("app_quality")) {
            val appQuality = settings.get("app_quality") as JSONObject
            try {
                if (appQuality.has("sessions_enabled")) {
                    sessionsEnabled = appQuality.get("sessions_enabled") as Boolean?
                }
                if (appQuality.has("sampling_rate")) {
                    samplingRate = (appQuality.get("sampling_rate") as Number?)?.toDouble()
                }
                if (appQuality.has("session_timeout_seconds")) {
                    sessionTimeoutSeconds = (appQuality.get("session_timeout_seconds") as Number?)?.toInt()
                }
                if (appQuality.has("cache_duration")) {
                    cacheDuration = (appQuality.get("cache_duration") as Number?)?.toInt()
                }
            } catch (e: JSONException) {
                Log.e("SessionConfigFetcher", "Error parsing the configs remotely fetched: ", e)
            }
        }
        sessionsEnabled?.let { settingsCache.b().c(mc.j_2.c, it) }
        sessionTimeoutSeconds?.let { settingsCache.b().c(mc.j_2.e, it) }
        samplingRate?.let { settingsCache.b().c(mc.j_2.d, it) }
        cacheDuration?.let { settingsCache.b().c(mc.j_2.f, it) } ?: settingsCache.b().c(mc.j_2.f, 86400)
        settingsCache.b().c(mc.j_2.g, System.currentTimeMillis())
    }

    /**
     * Sends a GET with Accept: application/json plus the caller's headers, which are set
     * afterwards and so can replace that Accept value. A 200 body is read line by line, joined
     * without separators and parsed; any other status reports its code through onError. Any
     * Exception, including a parse error or one thrown by onResult, reaches onError, and the
     * connection is disconnected in every case.
     */
    suspend fun fetchJsonResponse(
        fetcher: s7.m_2,
        headers: Map<String, String>,
        onResult: suspend (JSONObject) -> Unit,
        onError: suspend (String) -> Unit
    ) {
        var conn: HttpsURLConnection? = null
        try {
            conn = s7.m_2.c(fetcher).openConnection() as HttpsURLConnection
            conn.requestMethod = "GET"
            conn.setRequestProperty("Accept", "application/json")
            for ((key, value) in headers) {
                conn.setRequestProperty(key, value)
            }
            val responseCode = conn.responseCode
            if (responseCode == 200) {
                val inputStream = conn.inputStream
                val reader = BufferedReader(InputStreamReader(inputStream))
                val result = StringBuilder()
                var line: String?
                try {
                    while (reader.readLine().also { line = it } != null) {
                        result.append(line)
                    }
                } finally {
                    reader.close()
                    inputStream.close()
                }
                val json = JSONObject(result.toString())
                onResult(json)
            } else {
                onError("Bad response code: $responseCode")
            }
        } catch (e: Exception) {
            onError(e.message ?: e.toString())
        } finally {
            conn?.disconnect()
        }
    }

    internal suspend fun openKingPrivateThread(
        loading: MutableState<Boolean>,
        user: ZentetiaUser,
        onThreadOpened: (SupportThread) -> Unit,
        onNotice: (AppNotice) -> Unit
    ) {
        // The thread is opened for the user's id. On failure, the notice uses the server message,
        // or a default text when the message is null.
        loading.value = true
        val result: Result<SupportThread> = try {
            Result.success(ZentetiaApi().startKingPrivateThread(user.id))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
        result.onSuccess { thread -> onThreadOpened(thread) }
        result.onFailure { e ->
            onNotice(AppNotice(ErrorMessageHelper.toUserMessage(e.message ?: "Impossible d’ouvrir la discussion"), "error"))
        }
        loading.value = false
    }

    /**
     * On success, the fresh user replaces the state only while the state still holds this id, and
     * is cached either way. On failure, the state is set back to current when it holds another id
     * or null. The loading flag is cleared only when, after either branch, the state holds this
     * user.
     */
    internal suspend fun refreshCurrentUser(
        current: ZentetiaUser,
        userState: MutableState<ZentetiaUser?>,
        loadingState: MutableState<Boolean>,
        api: ZentetiaApi
    ) {
        try {
            val result: Result<ZentetiaUser> = try {
                Result.success(api.fetchAdminUserDetail(current.id))
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                Result.failure(e)
            }
            result.onSuccess { freshUser ->
                if (userState.value?.id == current.id) {
                    userState.value = freshUser
                }
                UserCache.cacheUser(freshUser)
            }
            result.onFailure {
                if (userState.value?.id != current.id) {
                    userState.value = current
                }
            }
        } finally {
            if (userState.value?.id == current.id) {
                AdminUsersUpdater.setLoadingState(loadingState, false)
            }
        }
    }

    internal suspend fun refreshSessionState(
        download: DownloadItem,
        selectedDownloadPath: MutableState<String>,
        context: Context
    ) {
        // Fills the path only when none is selected, the download is completed and it is not a
        // subtitle; the lookup runs on Dispatchers.IO.
        if (selectedDownloadPath.value.isBlank() && download.status == DownloadStatus.COMPLETED) {
            if (!DownloadRegistry.isSubtitle(download)) {
                selectedDownloadPath.value = withContext(Dispatchers.IO) {
                    resolvePlayablePath(download, context)
                }
            }
        }
    }

    internal suspend fun loadRegistrationSeries(
        loading: MutableState<Boolean>,
        error: MutableState<String?>,
        enabledSeries: SnapshotStateList<String>,
        settings: MutableState<RegistrationSeriesSettingsPayload?>
    ) {
        // The error is cleared up front, and on success the enabled list is replaced with the
        // server's copy.
        loading.value = true
        error.value = null
        val result: Result<RegistrationSeriesSettingsPayload> = try {
            Result.success(ZentetiaApi().fetchKingRegistrationSeriesSettings())
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
        result.onSuccess { response ->
            settings.value = response
            enabledSeries.clear()
            enabledSeries.addAll(response.enabledSeries.toList())
        }
        result.onFailure { e ->
            error.value = ErrorMessageHelper.toUserMessage(e.message ?: "Impossible de charger les séries autorisées")
        }
        loading.value = false
    }

    internal suspend fun saveRegistrationSeries(
        onMessage: (AppNotice) -> Unit,
        enabledSeries: SnapshotStateList<String>,
        settings: MutableState<RegistrationSeriesSettingsPayload?>,
        saving: MutableState<Boolean>
    ) {
        // Sends the current list, then adopts the list the server returns, so the screen shows
        // what was stored. This method only clears saving.
        val result: Result<RegistrationSeriesSettingsPayload> = try {
            Result.success(ZentetiaApi().saveKingRegistrationSeriesSettings(enabledSeries.toList()))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
        result.onSuccess { response ->
            settings.value = response
            enabledSeries.clear()
            enabledSeries.addAll(response.enabledSeries.toList())
            onMessage(AppNotice("Liste de demande d’accès enregistrée avec succès.", "success"))
        }
        result.onFailure { e ->
            onMessage(AppNotice(ErrorMessageHelper.toUserMessage(e.message ?: "Impossible d’enregistrer"), "error"))
        }
        saving.value = false
    }

    /**
     * Shows the reminder only for a logged-in, unexpired user who is outside splash, login,
     * register and player: routes, has 0 to 4 days left, and whose preference allows it. With 3
     * days left, the user is set after a 650 ms delay; with 5 days or a null count, the method
     * returns without change.
     */
    internal suspend fun checkExpirationReminder(
        appRoute: State<String>,
        currentUser: ZentetiaUser?,
        reminderUser: MutableState<ZentetiaUser?>
    ) {
        val currentRoute = appRoute.value
        if (currentUser == null || !AppSession.isLoggedIn()) return
        if (currentRoute == "splash" || currentRoute == "login" || currentRoute == "register") return
        if (currentRoute.startsWith("player:")) return
        if (currentUser.isExpired()) return
        val daysLeft = currentUser.daysUntilExpiration() ?: return
        if (daysLeft !in 0L..4L) return
        if (!AppPreferences.shouldShowExpirationReminder(currentUser, daysLeft)) return
        delay(650)
        reminderUser.value = currentUser
    }

    internal suspend fun showTimedNotice(
        notice: MutableState<AppNotice?>,
        pending: MutableState<DownloadNotice?>
    ) {
        // Nothing happens when nothing is pending.
        pending.value?.let { pendingNotice ->
            notice.value = AppNotice(pendingNotice.message, pendingNotice.type)
            delay(4500)
            // After 4500 ms the notice is cleared only if it still shows the same message, so a
            // newer notice stays. currentItemState is set to null either way.
            if (notice.value?.message == pendingNotice.message) {
                notice.value = null
            }
            DownloadRegistry.currentItemState.value = null
        }
    }

    internal suspend fun pollSessionRefresh(
        scope: CoroutineScope,
        error: String,
        listState: x.s_2,
        viewModel: CategoriesViewModel
    ) {
        // Runs only when error is non-blank. Every 300000 ms (five minutes) it calls refresh(true)
        // unless listState.i.b() returns true, and it stops once the scope is no longer active.
        if (error.isBlank()) return
        while (scope.isActive) {
            delay(300_000L)
            if (!listState.i.b()) {
                viewModel.refresh(true)
            }
        }
    }

    internal suspend fun loadSeriesAccessOptions(
        api: ZentetiaApi,
        options: MutableState<SeriesAccessRequestOptions?>,
        message: MutableState<String?>,
        submitting: MutableState<Boolean>
    ) {
        val result: Result<SeriesAccessRequestOptions> = try {
            Result.success(api.fetchSeriesAccessRequestOptions())
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
        // A failure leaves options unchanged and sets a user message; only submitting is cleared
        // here.
        result.onSuccess { options.value = it }
        result.onFailure { e ->
            message.value = ErrorMessageHelper.toUserMessage(e.message ?: "Impossible de charger les séries")
        }
        submitting.value = false
    }

    internal suspend fun uploadProfilePhoto(
        context: Context,
        uploading: MutableState<Boolean>,
        user: MutableState<ZentetiaUser?>,
        picked: SupportImagePayload
    ) {
        // The finally block clears uploading on success, failure or cancellation. A success
        // updates both the screen state and the session's user.
        uploading.value = true
        try {
            val result: Result<ZentetiaUser> = try {
                Result.success(ZentetiaApi().updateProfilePhoto(picked))
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                Result.failure(e)
            }
            result.onSuccess { updated ->
                user.value = updated
                AppSession.updateUser(updated)
                Toast.makeText(context, "Photo de profil mise à jour", Toast.LENGTH_SHORT).show()
            }
            result.onFailure { e ->
                Toast.makeText(
                    context,
                    ErrorMessageHelper.toUserMessage(e.message ?: "Impossible d’envoyer la photo"),
                    Toast.LENGTH_LONG
                ).show()
            }
        } finally {
            uploading.value = false
        }
    }

    internal suspend fun loadNextPage(
        finished: MutableState<Boolean>,
        hasMore: MutableState<Boolean>,
        list: State<List<Any?>>,
        listState: x.s_2
    ) {
        // Returns at once when already finished, when hasMore is set, or when the list is empty.
        // Otherwise it scrolls to the last index and ignores a failed scroll unless it was
        // cancelled. finished is set either way, so the work runs once.
        if (finished.value || hasMore.value || list.value.isEmpty()) return
        try {
            x.s_2.k(listState, list.value.lastIndex)
        } catch (e: CancellationException) {
            throw e
        } catch (_: Throwable) {
            // A failed scroll still marks the list as handled
        }
        finished.value = true
    }

    internal suspend fun <T, V : AnimationVector> notifySelectionChanged(
        target: T,
        animatable: Animatable<T, V>,
        animationSpec: State<AnimationSpec<T>>,
        onChange: State<((T) -> Unit)?>
    ) {
        // Does nothing when the target is already the animation's target. The callback is read
        // from State after animateTo returns, so the newest callback receives the final value.
        if (target == animatable.targetValue) return
        animatable.animateTo(target, animationSpec.value)
        onChange.value?.invoke(animatable.value)
    }

    internal suspend fun runFrameLoop(
        scope: CoroutineScope,
        state: MutableState<*>,
        transition: q.h0_2
    ): Nothing {
        // durationScale starts at 1 and is handed to each pass's frame block; the loop ends only
        // by an exception or cancellation.
        val durationScale = Ref.FloatRef()
        durationScale.element = 1.0f
        while (true) {
            if (coroutineContext[b2.g2_2.u] != null) {
                throw ClassCastException()
            }
            p0.d_2.J(coroutineContext).s(d0.t_2(state, transition, durationScale, scope, 2))
            // Animations are paused until the duration scale becomes non-zero again
            if (durationScale.element == 0.0f) {
                se.k0.j(p0.d_2.Z(a2.h0_2(29, scope)), q.g0_2(2, null))
            }
        }
    }

    internal suspend fun applySharingCommand(
        command: se.m0_2,
        upstream: se.h_2<Any?>,
        shared: se.c0_2<Any?>,
        initialValue: Any?
    ) {
        // Ordinal 0 collects upstream into shared. Ordinal 2 calls shared.b() when initialValue is
        // se.k0.a and shared.c(initialValue) otherwise. Any other ordinal does nothing.
        when (command.ordinal) {
            0 -> upstream.collect(shared)
            2 -> if (initialValue === se.k0.a) shared.b() else shared.c(initialValue)
        }
    }

    internal suspend fun launchSharing(
        started: se.q0_2,
        upstream: se.h_2<Any?>,
        shared: se.c0_2<Any?>,
        initialValue: Any?
    ) {
        // The mode is chosen by identity. The first mode collects at once, and the second waits as
        // described below. Any other mode turns its flow over shared.h() into a command flow, and
        // each command goes through applySharingCommand in turn.
        if (started === se.n0_2.a) {
            upstream.collect(shared)
            return
        }
        if (started !== se.n0_2.b) {
            val commands = se.k0.h(
                se.k0.h(
                    kc.b0_2(
                        te.j_2(se.p0_2(started, null), shared.h(), EmptyCoroutineContext, -2, re.a_2.SUSPEND),
                        3,
                        mc.b_2(2, null, 3)
                    )
                )
            )
            val onCommand: suspend (se.m0_2) -> Unit = { command ->
                applySharingCommand(command, upstream, shared, initialValue)
            }
            se.k0.e(
                te.j_2(oc.b_2(onCommand, null), commands, EmptyCoroutineContext, -2, re.a_2.SUSPEND),
                0
            ).collect(te.s_2.u)
            return
        }
        // Waits for the first subscriber before collecting
        se.k0.j(shared.h()) { count: Int -> count > 0 }
        upstream.collect(shared)
    }

    internal suspend fun runBringIntoView(
        scope: CoroutineScope,
        node: t.j_2,
        animation: t.z1_2,
        request: t.e_2
    ) {
        val requests = node.K
        val animationJob = scope.coroutineContext.job
        var cancellation: CancellationException? = null
        try {
            // node.P stays true while the animation runs. The finally resets it and node.N, and
            // passes any cancellation to requests.b, or null otherwise.
            node.P = true
            node.I.e(r.s0_2.Default, d0.q_2(animation, node, request, animationJob, null, 14))
            requests.e()
        } catch (e: CancellationException) {
            cancellation = e
            throw e
        } finally {
            node.P = false
            requests.b(cancellation)
            node.N = false
        }
    }

    internal suspend fun openSeries(
        viewModel: SeriesViewModel,
        categoryId: String,
        categoryTitle: String
    ) {
        val uiState = viewModel.uiState
        // Each call compares a fresh token with the view model's and stores the new one when they
        // differ. requestSession is read after that, so a result is applied, or a failure
        // reported, only if no later call has replaced the token in the meantime.
        val newSession = newSessionToken()
        val sameSession = newSession == viewModel.sessionToken
        val sessionChanged = !sameSession
        if (!sameSession) {
            viewModel.sessionToken = newSession
        }
        val requestSession = viewModel.sessionToken
        CrashReporter.recordAction(
            "series",
            "open_series",
            mapOf(
                "category_id" to categoryId,
                "category_title" to categoryTitle,
                "session_changed" to sessionChanged.toString()
            )
        )
        // A new token or another category starts from a blank loading state. The same session and
        // category keep the current videos: 8 loaded videos give isLoading false and isReady true,
        // and no videos give the reverse.
        val loadingState = if (!(sameSession && uiState.value.categoryId == categoryId)) {
            SeriesUiState(isLoading = true, isReady = false, categoryId = categoryId)
        } else {
            uiState.value.copy(
                isLoading = uiState.value.videos.isEmpty(),
                isReady = uiState.value.videos.isNotEmpty(),
                categoryId = categoryId,
                error = null
            )
        }
        uiState.value = loadingState

        val result = try {
            // coroutineScope makes a failing child of the load arrive here as a failed Result,
            // while cancellation is rethrown.
            Result.success(coroutineScope { viewModel.loadCategoryContent(categoryId, categoryTitle) })
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
        result.onSuccess { content ->
            // Results of an older request are dropped
            if (requestSession == viewModel.sessionToken) {
                val videos = content.first
                val notices = content.second
                val status = content.third
                CrashReporter.recordAction(
                    "series",
                    "open_series_success",
                    mapOf(
                        "category_id" to categoryId,
                        "category_title" to categoryTitle,
                        "video_count" to videos.size.toString(),
                        "notice_count" to notices.size.toString(),
                        "like_count" to status.likeCount.toString()
                    )
                )
                viewModel.logEpisodeDescriptions("episode_descriptions_loaded", categoryId, videos)
                // An empty result keeps isLoading true and isReady false, and the selected video
                // is reset to null.
                val empty = videos.isEmpty()
                val hasVideos = !empty
                uiState.value = uiState.value.copy(
                    isLoading = empty,
                    isReady = hasVideos,
                    categoryId = categoryId,
                    videos = videos,
                    notices = notices,
                    engagement = status,
                    selectedVideo = null,
                    error = null
                )
                viewModel.onSeriesOpened(categoryId, categoryTitle, hasVideos)
            }
        }
        val failure = result.exceptionOrNull()
        // A failure marks the screen ready with an error text, which ends the loading state.
        if (failure != null && requestSession == viewModel.sessionToken) {
            CrashReporter.recordException(
                failure,
                "series_open_failed",
                mapOf("category_id" to categoryId, "category_title" to categoryTitle)
            )
            uiState.value = uiState.value.copy(
                isLoading = false,
                isReady = true,
                categoryId = categoryId,
                error = toDisplayError(failure.message)
            )
        }
    }
}
