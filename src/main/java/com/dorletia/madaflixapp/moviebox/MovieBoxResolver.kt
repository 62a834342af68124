/*
 * Resolves a playable stream link for a MovieBox resource, and separately decides when to show a
 * profile photo reminder. resolveStreams tries sources in a fixed order: the resource's own link
 * while it is fresh, then candidates from play info fetched by resource id, then a paged
 * play-resource query, and finally one more play-info fetch seeded with the last probed candidate.
 * parseStreams turns each JSON response into ranked candidates, resolveSource accepts or probes
 * each one, and mergeStream stamps the winner. The first accepted candidate is returned at once;
 * if none is accepted, a copy of the input with an empty link and a zero timestamp is returned.
 */
package com.dorletia.madaflixapp.moviebox

import androidx.compose.runtime.MutableState
import com.dorletia.madaflixapp.data.AppPreferences
import com.dorletia.madaflixapp.data.AppSession
import com.dorletia.madaflixapp.data.ZentetiaUser
import kotlinx.coroutines.delay
import org.json.JSONObject
import java.util.Locale
import java.util.concurrent.CancellationException
import kotlin.math.abs

internal object MovieBoxResolver {

    /**
     * Sets profileReminderUser after a 900 ms wait. This happens only for a logged-in user who is
     * off the splash, login, register and player routes and whom AppPreferences allows. Users
     * whose trimmed, lowercased role is "admin" or "king" are reminded at most once per id,
     * tracked through remindedUserId.
     */
    suspend fun checkProfileReminder(
        user: ZentetiaUser?,
        route: MutableState<String>,
        remindedUserId: MutableState<String?>,
        profileReminderUser: MutableState<ZentetiaUser?>,
    ) {
        if (user == null || !AppSession.isLoggedIn()) return
        if (route.value == "splash" || route.value == "login" || route.value == "register" || route.value.startsWith("player:")) return

        val isAdmin = user.role.trim().lowercase(Locale.US) in setOf("admin", "king")
        if (isAdmin && remindedUserId.value == user.id) return
        if (!AppPreferences.shouldShowProfilePhotoReminder(user)) return

        // delay is cancellable, so if the calling coroutine is cancelled during the wait, neither
        // state value is written.
        delay(900)
        // The admin is marked only after the wait, so a cancelled wait leaves the admin eligible
        // again.
        if (isAdmin) remindedUserId.value = user.id
        profileReminderUser.value = user
    }

    /**
     * [resolveStreams] in the form of the coroutine block that loadSources runs on the IO
     * dispatcher: the subject, the resource, the client, the quality asked, a direct link (the
     * source picked, if any), the probe flag and the code a failed earlier try got.
     */
    operator fun invoke(
        subjectId: String, resource: MovieBoxResource, client: MovieBoxClient, quality: String,
        contentModel: String, hardCheck: Boolean, responseCode: Int, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    ): suspend kotlinx.coroutines.CoroutineScope.() -> MovieBoxResource =
        { resolveStreams(contentModel, resource, client, subjectId, quality, hardCheck, responseCode) }

    /**
     * detailsPath is the subject id that every fetch uses. maxAttempts is passed through to
     * fetchPlayInfo.
     */
    suspend fun resolveStreams(
        contentModel: String,
        resource: MovieBoxResource,
        movieBoxClient: MovieBoxClient,
        detailsPath: String,
        preferredResolution: String,
        hardCheck: Boolean,
        maxAttempts: Int,
    ): MovieBoxResource {
        // This is the failure result: the empty link and zero timestamp mark the resource as
        // unresolved.
        val nullStream = resource.copy(
            resourceLink = "",
            resolvedAtEpochMs = 0L,
        )
        if (detailsPath.isBlank()) return nullStream

        val requestedSeason = resource.season.coerceAtLeast(0)
        val requestedEpisode = resource.episode.coerceAtLeast(0)
        // With no preferred resolution, a stored resolution of 720 gives "720P", and a stored
        // resolution of 0 gives "360P". The client then normalizes the result.
        val initialResolution = preferredResolution.ifBlank {
            resource.resolution.takeIf { it > 0 }?.let { "${it}P" } ?: "360P"
        }
        val resolution = movieBoxClient.normalizeResolution(initialResolution)

        // Ids starting with local_ or synthetic_, or shaped like moviebox_s1_e2_720 (the form
        // parseStreams builds for direct-link fallbacks when the resolution is digits), become
        // blank, which skips both play-info steps.
        val rawResourceId = resource.resourceId
            .takeUnless {
                it.startsWith("local_", ignoreCase = true) ||
                    it.startsWith("synthetic_", ignoreCase = true) ||
                    Regex(""".*_s\d+_e\d+_\d+$""").matches(it.orEmpty())
            }
            .orEmpty()

        val outputBase = resource.copy(resourceId = rawResourceId)
        // A normalized "720" gives 720. A non-numeric value falls back to the resource's positive
        // resolution, and then to 360.
        val resolvedResolution = resolution.toIntOrNull() ?: resource.resolution.takeIf { it > 0 } ?: 360
        // This is true when the resource already holds another resolution, for example a stored
        // 480 while 720 is asked. In that case the cached link is not reused.
        val frozenResolution = resource.resolution > 0 && resource.resolution != resolvedResolution

        // Last probed candidate and its response code, reused for the final play-info retry.
        var lastCandidate: MovieBoxResource? = null
        var lastResponseCode: Int? = null

        // Fast path: no direct link was given, the resolution is unchanged and MediaUrlHelper
        // still counts the link as fresh. Without hardCheck the resource is returned untouched,
        // keeping its old timestamp; with hardCheck a failed probe keeps the resource as the retry
        // candidate.
        if (
            contentModel.isBlank() &&
            !frozenResolution &&
            MediaUrlHelper.isUrlFresh(resource.resourceLink, resource.resolvedAtEpochMs)
        ) {
            if (!hardCheck) return resource
            val probed = resolveSource(hardCheck, movieBoxClient, resource, resource)
            lastResponseCode = probed.second
            if (probed.first != null) return probed.first!!
            lastCandidate = resource
        }

        if (rawResourceId.isNotBlank()) {
            val playInfo = try {
                // The direct link is forwarded only when the client sees it as a playable video
                // URL.
                movieBoxClient.fetchPlayInfo(
                    detailsPath = detailsPath,
                    resourceId = rawResourceId,
                    resolution = resolution,
                    fallbackTitle = contentModel.takeIf { movieBoxClient.isPlayableVideoUrl(it) }.orEmpty(),
                    maxAttempts = maxAttempts,
                )
            } catch (e: CancellationException) {
                // Cancellation is rethrown so the catch-all below cannot swallow coroutine
                // cancellation. Any other failure just moves on to the next source.
                throw e
            } catch (e: Throwable) {
                null
            }

            if (playInfo != null) {
                // Only the four best-ranked candidates are tried, in order. Each probe's response
                // code is kept for the final retry.
                parseStreams(
                    movieBoxClient = movieBoxClient,
                    defaults = outputBase,
                    resolution = resolution,
                    baseResolution = resolvedResolution,
                    baseSeason = requestedSeason,
                    baseEpisode = requestedEpisode,
                    baseResourceId = rawResourceId,
                    json = playInfo,
                ).take(4).forEach { candidate ->
                    lastCandidate = candidate
                    val probed = resolveSource(hardCheck, movieBoxClient, resource, candidate)
                    lastResponseCode = probed.second
                    if (probed.first != null) return probed.first!!
                }
            }
        }

        // Episodes are paged twelve per page: episode 13 gives (12 / 12) + 1 = 2, episode 12 gives
        // page 1, and episode 0 also gives page 1.
        val targetPage = if (requestedEpisode > 0) ((requestedEpisode - 1) / 12) + 1 else 1
        val query = linkedMapOf(
            "page" to targetPage.toString(),
            "perPage" to "12",
            "resolution" to resolution,
        )
        // se and ep are sent only when positive, so a movie with season and episode 0 is queried
        // without them.
        if (requestedSeason > 0) query["se"] = requestedSeason.toString()
        if (requestedEpisode > 0) query["ep"] = requestedEpisode.toString()

        val playResource = try {
            movieBoxClient.fetchPlayResource(detailsPath, query)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            null
        }

        if (playResource != null) {
            parseStreams(
                movieBoxClient = movieBoxClient,
                defaults = outputBase,
                resolution = resolution,
                baseResolution = resolvedResolution,
                baseSeason = requestedSeason,
                baseEpisode = requestedEpisode,
                baseResourceId = rawResourceId,
                json = playResource,
            ).take(4).forEach { candidate ->
                lastCandidate = candidate
                val probed = resolveSource(hardCheck, movieBoxClient, resource, candidate)
                lastResponseCode = probed.second
                if (probed.first != null) return probed.first!!
            }
        }

        val retryCandidate = lastCandidate
        // This last try runs only with hardCheck, a real resource id and at least one probed
        // candidate. The last candidate's link goes in as fallbackTitle, and the last response
        // code, when one was recorded, replaces maxAttempts. Its three candidates do not update
        // the tracked state.
        if (hardCheck && rawResourceId.isNotBlank() && retryCandidate != null) {
            val retryInfo = try {
                movieBoxClient.fetchPlayInfo(
                    detailsPath = detailsPath,
                    resourceId = rawResourceId,
                    resolution = resolution,
                    fallbackTitle = retryCandidate.resourceLink,
                    maxAttempts = lastResponseCode ?: maxAttempts,
                )
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                null
            }

            if (retryInfo != null) {
                parseStreams(
                    movieBoxClient = movieBoxClient,
                    defaults = outputBase,
                    resolution = resolution,
                    baseResolution = resolvedResolution,
                    baseSeason = requestedSeason,
                    baseEpisode = requestedEpisode,
                    baseResourceId = rawResourceId,
                    json = retryInfo,
                ).take(3).forEach { candidate ->
                    val probed = resolveSource(hardCheck, movieBoxClient, resource, candidate)
                    if (probed.first != null) return probed.first!!
                }
            }
        }

        return nullStream
    }

    /**
     * Returns the accepted resource (or null) together with the response code the probe saw.
     * Without hardCheck, every candidate is accepted as is, with a null code.
     */
    private fun resolveSource(
        hardCheck: Boolean,
        movieBoxClient: MovieBoxClient,
        resource: MovieBoxResource,
        candidate: MovieBoxResource,
    ): Pair<MovieBoxResource?, Int?> {
        if (!hardCheck) return mergeStream(resource, candidate, candidate.resourceLink) to null
        val link = candidate.resourceLink
        val probe = if (movieBoxClient.isPlayableVideoUrl(link)) {
            // A first probe that fails with 400, 403, 405 or 416 is repeated once with the flag
            // false. Its result is used only if it is usable; otherwise the first result stands.
            movieBoxClient.probeUrl(link, true).let { first ->
                if (!first.usable && first.responseCode in setOf(400, 403, 405, 416)) {
                    val get = movieBoxClient.probeUrl(link, false)
                    if (get.usable) get else first
                } else first
            }
        } else {
            // A link the client does not see as playable fails without any network call and
            // reports no code.
            MediaProbeResult(false, null, link)
        }
        // On success, the probe's finalUrl replaces the candidate's link.
        return if (probe.usable) {
            mergeStream(resource, candidate, probe.finalUrl) to probe.responseCode
        } else {
            null to probe.responseCode
        }
    }

    /**
     * Fields come from the candidate, except that a zero season or episode and a blank title fall
     * back to the original resource. For example, candidate episode 0 with resource episode 5
     * gives 5. The timestamp is set to now.
     */
    private fun mergeStream(
        resource: MovieBoxResource,
        candidate: MovieBoxResource,
        resourceLink: String,
    ): MovieBoxResource = candidate.copy(
        resourceLink = resourceLink,
        season = candidate.season.takeIf { it > 0 } ?: resource.season,
        episode = candidate.episode.takeIf { it > 0 } ?: resource.episode,
        title = candidate.title.ifBlank { resource.title },
        resolvedAtEpochMs = System.currentTimeMillis(),
    )

    private fun parseStreams(
        movieBoxClient: MovieBoxClient,
        defaults: MovieBoxResource,
        resolution: String,
        baseResolution: Int,
        baseSeason: Int,
        baseEpisode: Int,
        baseResourceId: String,
        json: JSONObject,
    ): List<MovieBoxResource> {
        // Cookies are harvested from every response before parsing, even one that yields no
        // candidates.
        movieBoxClient.harvestCookies(json)
        val requestedSeason = defaults.season.coerceAtLeast(0)
        val requestedEpisode = defaults.episode.coerceAtLeast(0)
        // defaults is outputBase, whose id is blanked for local and synthetic ids, so this id may
        // be empty.
        val requestedResourceId = defaults.resourceId
        val normalizedResolution = movieBoxClient.normalizeResolution(resolution)
        val resolvedAt = System.currentTimeMillis()

        // Detector entries are asked for by season only when one is requested. Their missing
        // season, episode, id and title are filled from the request, and all of them share one
        // timestamp.
        val donorSections = movieBoxClient.parseDetectorResources(json, requestedSeason.takeIf { it > 0 })
        val detectorOutputs = donorSections.map { donor ->
            donor.copy(
                season = donor.season.takeIf { it > 0 } ?: requestedSeason,
                episode = donor.episode.takeIf { it > 0 } ?: requestedEpisode,
                resourceId = donor.resourceId.ifBlank { requestedResourceId },
                title = donor.title.ifBlank { defaults.title },
                resolvedAtEpochMs = resolvedAt,
            )
        }

        // A zero on either side acts as a wildcard: a request for episode 3 keeps entries for
        // episode 0 or 3 and drops episode 4.
        val detectorFiltered = detectorOutputs.filter { resource ->
            val seasonInScope = requestedSeason <= 0 || resource.season <= 0 || resource.season == requestedSeason
            val episodeInScope = requestedEpisode <= 0 || resource.episode <= 0 || resource.episode == requestedEpisode
            seasonInScope &&
                episodeInScope &&
                resource.resourceLink.isNotBlank() &&
                movieBoxClient.isPlayableVideoUrl(resource.resourceLink)
        }

        // The top-level link is used only when no detector entry survives. The first non-blank of
        // six keys is taken, and it must be playable.
        val fallbackFromDirectLink = if (detectorFiltered.isEmpty()) {
            val directLink = movieBoxClient.firstNotBlank(
                json.optString("url", ""),
                json.optString("downloadUrl", ""),
                json.optString("resourceLink", ""),
                json.optString("playUrl", ""),
                json.optString("mediaUrl", ""),
                json.optString("videoUrl", ""),
            ).takeIf { movieBoxClient.isPlayableVideoUrl(it) }
            directLink?.let {
                listOf(
                    defaults.copy(
                        resourceId = requestedResourceId.ifBlank { "moviebox_s${requestedSeason}_e${requestedEpisode}_$normalizedResolution" },
                        resourceLink = it,
                        resolution = normalizedResolution.toIntOrNull() ?: defaults.resolution,
                        season = requestedSeason,
                        episode = requestedEpisode,
                        resolvedAtEpochMs = resolvedAt,
                    )
                )
            } ?: emptyList()
        } else emptyList()

        // Both sources pass the same playability and freshness check, using the timestamp given
        // above.
        val playable = (if (detectorFiltered.isNotEmpty()) detectorFiltered else fallbackFromDirectLink)
            .filter { !it.resourceLink.isBlank() && movieBoxClient.isPlayableVideoUrl(it.resourceLink) && MediaUrlHelper.isUrlFresh(it.resourceLink, it.resolvedAtEpochMs) }

        // After duplicates are removed, exact matches of resolution, season, episode and id rank
        // first, then the closest resolution. Only unknown or exact resolutions are kept, unless
        // that leaves nothing. With base 720 and candidates 1080, 720 and 480, only 720 remains.
        // With just 1080 and 480, both remain, with 480 first (a gap of 240 against 360).
        return playable
            .distinctBy { "${it.resourceId}-${it.season}-${it.episode}-${it.resolution}-${it.resourceLink}" }
            .sortedWith(
                compareByDescending<MovieBoxResource> { it.resolution == baseResolution }
                    .thenByDescending { it.season == baseSeason }
                    .thenByDescending { it.episode == baseEpisode }
                    .thenByDescending { it.resourceId == baseResourceId }
                    .thenBy { abs(it.resolution - baseResolution) }
            )
            .let { sorted -> sorted.filter { it.resolution <= 0 || it.resolution == baseResolution }.ifEmpty { sorted } }
    }

}
