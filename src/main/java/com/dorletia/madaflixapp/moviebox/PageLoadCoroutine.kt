package com.dorletia.madaflixapp.moviebox

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

/**
 * Charge une page du catalogue, la filtre selon l’état courant, puis la publie et la met
 * en cache si elle n’est pas vide. Toute erreur autre qu’une annulation donne une liste vide.
 */
class PageLoadCoroutine(
    val pageId: Int,
    val repository: MovieBoxClient,
    val pageNumber: Int,
    val pageState: MutableState<Any?>,
    val resultState: MutableState<Any?>,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The page number picks what to fetch, and pageId is only the cache key. They are separate
     * values.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        val category = resultState
        val li = pageState
        val categories: List<Any?> = try {
            filterCategories(
                repository.fetchMovieBoxHomeCategories(pageNumber),
                li.value as FilterType
            )
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the coroutine actually stops. Catching it as Throwable
            // would swallow the cancel.
            throw e
        } catch (e: Throwable) {
            emptyList()
        }
        // An empty result, whether from a failure or an empty page, leaves the previous list and
        // cache untouched.
        if (categories.isNotEmpty()) {
            category.value = categories
            // The state is published first, then cached.
            MovieBoxPageCache.storePage(pageId, categories)
        }
    }
}
