/*
 * Loads a title and then its episode list for the chosen season and resolution, and publishes
 * progress, results and errors through the Compose states passed in. The title comes from
 * MovieBoxCoroutine on Dispatchers.IO. The episode list is read from entryCache under a key built
 * from id, season and resolution, and FetchEpisodesAction is called only when that entry is
 * missing or empty. A freshly fetched list is stored back with cachePage. The flags are raised at
 * the start of invoke and lowered at the end, after success or after a caught error.
 */
package com.dorletia.madaflixapp.moviebox

import androidx.compose.runtime.MutableState
import com.dorletia.madaflixapp.crash.CrashReporter
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.tasks.coroutines.FetchEpisodesAction

class LoadWatchDataCoroutine(private val repository: MovieBoxClient, private val id: String,
                             private val dataState: MutableState<EpisodePage?>,
                             private val isExhausted: MutableState<Boolean>,
                             private val isLoading: MutableState<Boolean>,
                             private val isBusy: MutableState<Boolean>,
                             private val hasFinished: MutableState<Boolean>,
                             private val isPartial: MutableState<Boolean>,
                             private val gridSpan: MutableState<Int>,
                             private val errorMessage: MutableState<String?>,
                             private val resolution: MutableState<String>,
                             private val season: MutableState<Int>,
                             private val episodes: MutableState<List<ApiResource>?>) {

    suspend operator fun invoke() {
        // Prevent further requests if the movie list has been fully loaded.
        if (dataState.value?.isSeries == false && isExhausted.value) return

        isLoading.value = true
        isBusy.value = true
        hasFinished.value = false
        isPartial.value = true
        gridSpan.value = 2
        // Reset any previous error.
        errorMessage.value = null

        try {
            // Suspend the coroutine to load the title.
            val webdata = withContext(Dispatchers.IO) {
                MovieBoxCoroutine(
                    repository, id, null, 0
                ).invoke(this)
            }

            // Update the data state with the newly retrieved data.
            dataState.value = webdata

            // Only isLoading drops here; isBusy stays true until the episode step ends.
            isLoading.value = false

            // The selected resolution only applies to series.
            val myResolution = if (webdata.isSeries) resolution.value else ""
            val resolutionKey = if (myResolution.isBlank()) "ALL" else myResolution
            val cacheKey = joinKey(id, season.value, resolutionKey)

            val cached = entryCache[cacheKey] ?: emptyList()

            var items = cached

            // A cached empty list counts as a miss and is fetched again.
            if (items.isEmpty()) {
                val mySeason = season.value
                val response = withContext(Dispatchers.IO) {
                    FetchEpisodesAction(1, id, myResolution, mySeason, repository, null).invoke(this)
                }

                items = response
            }

            if (items.isNotEmpty()) {
                episodes.value = items
                val gridSize = entryMap[cacheKey]
                // If no span is stored for this key, the grid falls back to 2 columns.
                gridSpan.value = gridSize ?: 2
                isPartial.value = webdata.isSeries && items.isNotEmpty()

                // cached holds the list read before the fetch, so only a freshly fetched list is
                // written back.
                if (cached.isNullOrEmpty()) {
                    cachePage(2, cacheKey, items)
                }
                // Example: item resolutions 1080, 720, null and 0 become "1080P" and "720P".
                // Merged with an existing ["720P", "480P"] and deduplicated, they give three
                // labels ordered by ResolutionComparator.
                dataState.value = webdata.copy(resources = items,
                    availableResolutions = items.map { it.resolution }.filterNotNull()
                        .filter { it > 0 }.toSet().toList().sortedDescending()
                        .map { (it.toString() + "P") }.plus(webdata.availableResolutions)
                        .toSet().toList().sortedWith(ResolutionComparator(8)))
                if (webdata.isSeries.not()) {
                    isExhausted.value = true
                }
            }


        } catch (e: Exception) {
            // Cancellation is rethrown so the coroutine stops instead of being reported as a load
            // error.
            if (e is CancellationException) throw e
            // Report the failure with some context.
            CrashReporter.recordException(
                e,
                "moviebox_watch_load",
                mapOf(
                    "subject_id" to id,
                    "season" to season.value.toString(),
                    "resolution" to resolution.value
                )
            )

            // An error occurred; store the error message in the error state.
            errorMessage.value = "Impossible de charger les données. Vérifiez votre connexion puis réessayez."
        }

        // Loading has finished, whether successfully or with errors.
        hasFinished.value = true

        // Clear busy/loading flags.
        isBusy.value = false
        isLoading.value = false
    }
}
