/*
 * Runs one of six small suspending jobs selected by an integer kind, with three untyped arguments
 * that run casts to the types that kind expects. A caller must pair each kind with matching
 * argument types, or the cast fails when run is called. Kind 0 loads and deduplicates captions, 1
 * starts two coroutines in a given scope, 2 to 4 act on Compose states, and any other kind
 * preloads thumbnails.
 */
package com.dorletia.madaflixapp.moviebox

import android.content.Context
import androidx.compose.runtime.MutableState
import app.images.ThumbnailPreloader
import app.series.CategoriesUiState
import app.series.CategoriesViewModel
import app.series.SpecialHomeUiState
import app.support2.VideoIntentHandler
import com.dorletia.madaflixapp.data.AdminDashboardResponse
import com.dorletia.madaflixapp.data.AppCategory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import java.util.concurrent.CancellationException

private class MovieBoxLoadTask(
    private val taskKind: Int,
    private val firstArg: Any?,
    private val secondArg: Any?,
    private val thirdArg: Any?
) {
    /**
     * Returns the caption list for kind 0, the Job of the second launch for kind 1, and Unit for
     * every other kind.
     */
    suspend fun run(): Any? {
        return when (taskKind) {
            0 -> {
                loadCaptions(
                    firstArg as MovieBoxClient,
                    secondArg as String,
                    thirdArg as String
                )
            }
            1 -> {
                val receiver = firstArg as CoroutineScope
                val walletState = secondArg as u1.d0_2
                val ledgerDao = thirdArg as d0.f1_2
                
                // UNDISPATCHED makes each coroutine run on the calling thread up to its first
                // suspension before the next launch; the two launches differ only in the last
                // argument to d0.k0.
                receiver.launch(start = CoroutineStart.UNDISPATCHED, block = d0.k0(walletState, ledgerDao, null, 1))
                receiver.launch(start = CoroutineStart.UNDISPATCHED, block = d0.k0(walletState, ledgerDao, null, 2))
            }
            2 -> {
                val movieTitle = firstArg as MutableState<String?>
                val movieUrl = secondArg as MutableState<AdminDashboardResponse?>
                val onMovieUrlResolved = thirdArg as Function1<String, Unit>
                
                val url = movieTitle.value
                // The title is passed on, together with "error" and the callback, only when both
                // states hold a value.
                if (url != null && movieUrl.value != null) {
                    j0.a_2.F(url, "error", onMovieUrlResolved)
                }
                Unit
            }
            3 -> {
                val state = firstArg as MutableState<String?>
                val url = secondArg as String?
                val media = thirdArg as MutableState<String?>
                
                // A null url leaves both states untouched; otherwise the first state gets the
                // literal "__finish__" and the second gets the url.
                if (url != null) {
                    state.value = "__finish__"
                    media.value = url
                    // The shared external-player URI is cleared only when it equals this url, so a
                    // different pending one is kept.
                    if (VideoIntentHandler.getExternalPlayerUri().value == url) {
                        VideoIntentHandler.getExternalPlayerUri().value = null
                    }
                }
                Unit
            }
            4 -> {
                val viewModel = firstArg as CategoriesViewModel
                val source = secondArg as MutableState<Number>
                val effect = thirdArg as MutableState<CategoriesUiState>
                
                // The Number is truncated to Long, so 0.9 counts as 0 and nothing is reported;
                // from 1 upward the view model is told whether any categories are loaded.
                if (source.value.toLong() > 0L) {
                    val hasInternet = effect.value.categories.isNotEmpty()
                    viewModel.setHasCategories(hasInternet)
                }
                Unit
            }
            else -> {
                val context = firstArg as Context
                val state = secondArg as SpecialHomeUiState
                val activeBottomSheet = thirdArg as List<AppCategory>
                
                val videoUrls = state.videos.map { it.thumbnailUrl }
                // Video thumbnails are preloaded first with 10 as the last argument, then category
                // thumbnails with 6.
                ThumbnailPreloader.preload(context, videoUrls, 10)
                
                val catThumbnails = activeBottomSheet.map { it.thumbnailUrl }
                ThumbnailPreloader.preload(context, catThumbnails, 6)
                Unit
            }
        }
    }

    private suspend fun loadCaptions(
        client: MovieBoxClient,
        subjectId: String,
        resourceId: String
    ): List<MovieBoxCaption> {
        val captions = mutableListOf<MovieBoxCaption>()
        
        // Failures other than cancellation leave the caption list empty.
        try {
            val rawJson = try {
                client.fetchCaptions(subjectId, resourceId)
            } catch (cancellationException: CancellationException) {
                throw cancellationException
            } catch (t: Throwable) {
                Result.failure(t)
            }.getOrElse { error ->
                // Always true, so the fallback request below is never made.
                val isExpired = "".isBlank()
                if (isExpired) {
                    throw error
                }
                
                val fallbackPayload = mapOf(
                    "subjectId" to subjectId,
                    "resourceId" to resourceId
                )
                val rawResponse = client.requestGetJson("captions", fallbackPayload, true)
                rawResponse.optJSONObject("data") ?: rawResponse
            }

            MovieBoxClient.collectSubtitles(rawJson, captions)
        } catch (e: Exception) {
            if (e is CancellationException) {
                throw e
            }
        }

        val uniqueKeys = HashSet<String>()
        // The key is the url, or the label when the url is blank, and HashSet.add returns false on
        // a repeat, so the first caption per key wins: two captions with blank urls, both labelled
        // English, leave one.
        return captions.filter { caption ->
            val uniqueIdentifier = if (caption.url.isBlank()) caption.label else caption.url
            uniqueKeys.add(uniqueIdentifier)
        }
    }
}
