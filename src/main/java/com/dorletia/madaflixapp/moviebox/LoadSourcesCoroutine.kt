/*
 * Works in three stages: first an early return when no resource is given or the current link may
 * be kept, then a resolution through MovieBoxResolver between loadingState true and false. The
 * third stage is one of three outcomes that write query, errorState and currentResolution, and on
 * success also resources and details. The caller's state holders are the only output.
 */
package com.dorletia.madaflixapp.moviebox

import java.util.Locale
import java.util.concurrent.CancellationException

/**
 * Resolves a playable link for the selected resource, reusing the current link while it is
 * still fresh, and updates the player state with the result.
 */
suspend fun loadSources(
    fallbackResource: MovieBoxResource?,
    requestId: Int,
    query: androidx.compose.runtime.MutableState<String?>,
    filterEnabled: Boolean,
    requestCounter: p0.z0_2,
    errorState: androidx.compose.runtime.MutableState<String?>,
    currentResolution: p0.z0_2,
    loadingState: androidx.compose.runtime.MutableState<Boolean>,
    repository: MovieBoxClient,
    contentId: String,
    qualityState: androidx.compose.runtime.MutableState<String>,
    selectedResourceId: androidx.compose.runtime.MutableState<String>,
    errorCode: p0.z0_2,
    sourceName: androidx.compose.runtime.MutableState<String>,
    retryCount: p0.z0_2,
    resources: androidx.compose.runtime.MutableState<List<MovieBoxResource>>,
    details: androidx.compose.runtime.MutableState<MovieBoxDetailsBundle?>,
) {
    val rid = fallbackResource ?: return
    // A resource with no resolution (0 or less) matches any request; otherwise its resolution must
    // equal requestId, so 720 matches 720 but not 1080.
    val reusable = rid.resolution <= 0 || rid.resolution == requestId
    // query.value is used only when it is non-blank and filterEnabled is true; a null or blank
    // value, or a disabled filter, falls back to rid.resourceLink.
    val initialUrl = query.value?.takeIf { !it.isBlank() && filterEnabled } ?: rid.resourceLink
    val epoch = rid.resolvedAtEpochMs
    // Keeping the link also needs requestCounter.j() at zero or less and a URL that
    // MediaUrlHelper.isUrlFresh accepts for the stored epoch.
    val isCached = requestCounter.j() <= 0
        && reusable
        && MediaUrlHelper.isUrlFresh(initialUrl, epoch)
    if (isCached) {
        errorState.value = null
        setIntState(currentResolution, requestId)
        if (query.value != initialUrl) {
            query.value = initialUrl
        }
        return
    }

    setBooleanState(loadingState, true)

    val resolved: MovieBoxResource? = try {
        val resourceObj = rid.copy(resourceLink = initialUrl)
        val currentQuality = qualityState.value
        val currentId = selectedResourceId.value
        val currentCode = errorCode.j()
        // The result is cast to MovieBoxResource?; any other throwable, a failed cast included,
        // turns into null.
        pe.b0_2.E(
            pe.j0_2.c,
            MovieBoxResolver(contentId, resourceObj, repository, currentQuality, currentId, false, currentCode, null)
        ) as MovieBoxResource?
    } catch (exception: CancellationException) {
        // Rethrown so that the calling coroutine can still be cancelled instead of falling back.
        throw exception
    } catch (exception: Throwable) {
        null
    }

    setBooleanState(loadingState, false)
    if (resolved != null && !resolved.resourceLink.isBlank()) {
        // Fields the resolver leaves unset are filled in: resolution 0 with requestId 720 gives
        // 720, season 0 with rid.season 2 gives 2, and a blank title takes rid.title.
        val finalRes = if (resolved.resolution > 0) resolved.resolution else requestId
        val finalSeason = if (resolved.season > 0) resolved.season else rid.season
        val finalEpisode = if (resolved.episode > 0) resolved.episode else rid.episode
        val finalTitle = if (resolved.title.isBlank()) rid.title else resolved.title

        val pick = resolved.copy(
            resolution = finalRes,
            season = finalSeason,
            episode = finalEpisode,
            title = finalTitle
        )

        val pickRes = pick.resolution
        val pickLink = pick.resourceLink
        val pickId = pick.resourceId
        // A difference in the link, the timestamp or the resolution, or a non-blank id that
        // differs from sourceName, triggers the update; otherwise all state is left as it is.
        val changed = pickLink != query.value ||
                pick.resolvedAtEpochMs != rid.resolvedAtEpochMs ||
                currentResolution.j() != pickRes ||
                (!pickId.isBlank() && pickId != sourceName.value)

        if (changed) {
            errorState.value = null
            // retryCount, selectedResourceId and errorCode go back to fixed values for the new
            // source.
            retryCount.k(0)
            selectedResourceId.value = ""
            errorCode.k(403)
            sourceName.value = if (pickId.isBlank()) rid.resourceId else pickId
            setIntState(currentResolution, if (pickRes > 0) pickRes else requestId)
            query.value = pickLink

            // The collection from b_2.J(pick) comes before resources.value, so distinctBy keeps
            // its entries over older ones with the same key.
            @Suppress("UNCHECKED_CAST")
            val newItems = (android.support.v4.media.session.b_2.J(pick) as Collection<MovieBoxResource>) +
                    resources.value
            // Keeps one entry per season, episode and resolution
            val sorted = newItems.distinctBy { "${it.season}-${it.episode}-${it.resolution}" }
                .sortedWith(b2.l0_2(b2.l0_2(SortComparator(9), 7), 8))

            resources.value = sorted
            val currentDetails = details.value
            val updatedDetails: MovieBoxDetailsBundle?
            if (currentDetails != null) {
                // An empty merged list keeps the details' previous resources, or an empty list if
                // there were none.
                val detailResources = if (sorted.isEmpty()) details.value?.resources ?: emptyList() else sorted
                updatedDetails = currentDetails.copy(resources = detailResources)
            } else {
                updatedDetails = null
            }
            details.value = updatedDetails
        }
    } else if (reusable &&
               isDirectStreamUrl(initialUrl) &&
               MediaUrlHelper.isUrlFresh(initialUrl, epoch)) {
        // Reached when resolution yields nothing usable; a reusable, fresh direct stream URL is
        // still kept, without the requestCounter check used above.
        errorState.value = null
        setIntState(currentResolution, requestId)
        query.value = initialUrl
    } else {
        setIntState(currentResolution, 0)
        query.value = ""
        // Locale.ROOT keeps the lowercased quality independent of the device locale, so "HD"
        // becomes "hd".
        errorState.value = "Source ${qualityState.value.lowercase(Locale.ROOT)} indisponible. Essayez une autre qualité."
    }
}
