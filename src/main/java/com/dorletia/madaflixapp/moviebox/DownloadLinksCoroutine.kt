/*
 * Fetches fresh links for a list of resources one at a time and reports each usable result as an
 * Episode through onResult. For each resource it shows progress text, refreshes the link with a
 * 35-second timeout and converts it, counting successes into statusMessage. After the loop it
 * either reports how many were added and calls onComplete, or shows a not-found message.
 * countState is cleared when run exits, whether it finished, failed or was cancelled.
 */
package com.dorletia.madaflixapp.moviebox

import android.support.v4.media.session.ClipModifiers
import androidx.compose.runtime.MutableState
import com.dorletia.madaflixapp.data.VideoModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeoutOrNull

internal class DownloadLinksCoroutine(
    private val episodeList: ArrayList<MovieBoxResource>,
    private val onComplete: () -> Unit,
    private val onResult: (Episode) -> Unit,
    private val loadingState: androidx.compose.runtime.MutableState<String>,
    private val linkProvider: MovieBoxClient,
    private val linkRepository: MovieBoxSource,
    private val statusMessage: MutableState<Int>,
    private val countState: MutableState<Boolean>
) {
    private var counter: Ref.IntRef = Ref.IntRef()

    suspend fun run() {
        try {
            // Reset on every call, so a repeated run counts from zero rather than from the
            // previous total.
            counter = Ref.IntRef()
            for ((index, resource) in episodeList.withIndex()) {
                val item: VideoModel? = try {
                    loadingState.value = "Récupération d'un lien récent ${index + 1}/${episodeList.size}..."
                    // A timeout yields null instead of throwing, so a slow resource is skipped and
                    // the loop goes on.
                    val link: MovieBoxResource? = withTimeoutOrNull(35_000) {
                        linkProvider.refreshResource(linkRepository, resource)
                    }
                    link?.let { linkRepository.toWatchItemFromResource(resource, it) }
                } catch (e: Throwable) {
                    // Cancellation is rethrown so the coroutine stops. Any other error only drops
                    // this resource.
                    if (e is CancellationException) throw e
                    null
                }
                if (item != null) {
                    onResult(ClipModifiers.toEpisodeItem(item))
                    counter.element++
                    statusMessage.value = counter.element
                    // delay is a cancellable suspension point, which spaces out successive
                    // results.
                    delay(120L)
                }
            }
            val count = counter.element
            if (count > 0) {
                // For example, 3 resources with 2 successes give "2 téléchargements ajoutés." and
                // then onComplete. With 1 success the singular text is shown.
                loadingState.value = if (count > 1) "$count téléchargements ajoutés." else "Téléchargement ajouté."
                onComplete()
            } else {
                loadingState.value = "Aucun lien vidéo direct valide n'a été trouvé. Réessayez ou choisissez une autre qualité."
            }
        } finally {
            countState.value = false
        }
    }
}
