/*
 * Fetches a stream for one chosen quality on Dispatchers.IO and applies it only if the result
 * checks out. Any failure other than cancellation becomes null and is handled like a rejected
 * result. A rejected result resets the quality and link and sets an error, leaving the list
 * untouched. An accepted result is merged into the resource list and the details bundle.
 */
package com.dorletia.madaflixapp.moviebox

import android.support.v4.media.session.b_2
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SourceQualityLoader {
    suspend fun load(
        quality: Int,
        defaults: MovieBoxResource,
        repository: MovieBoxClient,
        sourceId: String,
        loadingState: MutableState<Boolean>,
        resumeLabel: MutableState<String>,
        qualityState: MutableIntState,
        labelState: MutableState<String>,
        itemsState: MutableState<List<MovieBoxResource>>,
        detailState: MutableState<MovieBoxDetailsBundle?>,
        errorState: MutableState<String>
    ) {
        val resolved = try {
            withContext(Dispatchers.IO) {
                repository.fetchPlayResource(
                    sourceId,
                    "${quality}P",
                    defaults.copy(resourceLink = "", resolution = quality)
                )
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            null
        }
        // The loading flag drops before validation, so it is cleared on both accept and reject.
        setBooleanState(loadingState, false)
        // If 720 is requested, a resolved resolution of 1080 is rejected, while 0 passes and is
        // replaced by 720 below.
        if (resolved == null || resolved.resourceLink.isBlank() || !isDirectStreamUrl(resolved.resourceLink) || (resolved.resolution > 0 && resolved.resolution != quality)) {
            setIntState(qualityState, 0)
            labelState.value = ""
            errorState.value = "Source ${quality}p indisponible. Essayez une autre qualité."
            return
        }
        val resolvedQuality = resolved.resolution.takeIf { it > 0 } ?: quality
        val normalized = resolved.copy(
            title = resolved.title.ifBlank { defaults.title },
            season = resolved.season.takeIf { it > 0 } ?: defaults.season,
            episode = resolved.episode.takeIf { it > 0 } ?: defaults.episode,
            resolution = resolvedQuality
        )
        resumeLabel.value = normalized.resourceId.ifBlank { defaults.resourceId }
        setIntState(qualityState, quality)
        labelState.value = normalized.resourceLink

        // Entries from b_2.J come before the existing items, so distinctBy keeps them when the
        // season-episode-resolution key clashes. The sort puts seasons and episodes of 0 or less
        // last and the highest resolution first, so (1,2,480),(0,0,720),(1,2,1080) becomes
        // (1,2,1080),(1,2,480),(0,0,720).
        val merged = (b_2.J(normalized) + itemsState.value)
            .distinctBy { "${it.season}-${it.episode}-${it.resolution}" }
            .sortedWith(compareBy<MovieBoxResource> { it.season.takeIf { value -> value > 0 } ?: Int.MAX_VALUE }.thenBy { it.episode.takeIf { value -> value > 0 }
                ?: Int.MAX_VALUE }.thenByDescending { it.resolution })
        itemsState.value = merged
        // A null details bundle stays null, and an empty merge keeps the bundle's existing
        // resources.
        detailState.value = detailState.value?.copy(resources = merged.ifEmpty { detailState.value?.resources ?: emptyList() })
    }
}
