/*
 * Fills a lazy list with a header item built from most of the held states, then a
 * FeaturedMoviesSlider item, then a body chosen from the loading flag and the video list. The same
 * state objects are passed on to the header and to the row content, so all of them read the same
 * values this builder checks.
 */
package app.support2

import com.dorletia.madaflixapp.moviebox.FeaturedMoviesSlider
import com.dorletia.madaflixapp.moviebox.ItemMapper
import com.dorletia.madaflixapp.moviebox.MovieBoxAppScreen

class VideoListContent(
    val posterState: p0.v0_2,
    val backdropState: p0.v0_2,
    val trailerState: p0.v0_2,
    val similarState: p0.v0_2,
    val countryState: p0.v0_2,
    val languageState: p0.v0_2,
    val studioState: p0.v0_2,
    val genreState: p0.v0_2,
    val yearState: p0.v0_2,
    val runtimeState: p0.v0_2,
    val ratingState: p0.v0_2,
    val headerState: p0.v0_2,
    val castState: p0.v0_2,
    val directorState: p0.v0_2,
    val listState: e.i_2,
    val filterState: p0.v0_2,
    val sortState: p0.v0_2,
    val queryState: p0.v0_2,
    val tagState: p0.v0_2,
    val onItemClick: (Any?) -> Any?,
    val onLoadMore: ue.e_2,
    val errorState: p0.v0_2,
    val videosState: p0.v0_2,
    val loadingState: p0.v0_2
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val lazyListScope = p1 as x.g_2
        val header = ListHeaderContent(
            posterState,
            backdropState,
            trailerState,
            similarState,
            countryState,
            languageState,
            studioState,
            genreState,
            yearState,
            runtimeState,
            ratingState,
            headerState,
            castState,
            directorState,
            listState,
            filterState,
            sortState,
            queryState,
            tagState,
            onItemClick,
            onLoadMore,
            errorState
        )
        p0.m_2.q(lazyListScope, null, x0.a_2(header, true, 1989436), 3)
        val slider = FeaturedMoviesSlider(16, videosState)
        p0.m_2.q(lazyListScope, null, x0.a_2(slider, true, 1928087091), 3)
        // Loading with no videos shows the loading placeholder. Not loading with no videos shows
        // the empty placeholder. Any non-empty list, even while loading, falls through to the
        // rows.
        if (loadingState.value as Boolean && (videosState.value as List<*>).isEmpty()) {
            p0.m_2.s(lazyListScope, 3, SettingSpecs.loadingPlaceholder)
        } else if (!(loadingState.value as Boolean) && (videosState.value as List<*>).isEmpty()) {
            p0.m_2.q(lazyListScope, null, SettingSpecs.emptyPlaceholder, 3)
        } else {
            // Videos are laid out two per row
            val pairList = (videosState.value as List<*>).chunked(2)
            val listItemKey = MovieBoxAppScreen(24)
            val size = pairList.size
            val keyFactory = m0.d6_2(listItemKey, 9, pairList)
            val contentType = ItemMapper(pairList, 3)
            val rowContent = AnnouncementListContent(
                pairList as java.util.ArrayList<List<com.dorletia.madaflixapp.data.KingAnnouncementItem>>, backdropState, trailerState, similarState, directorState, queryState, tagState,
                languageState, countryState, yearState, runtimeState, onLoadMore, onItemClick as (com.dorletia.madaflixapp.data.KingAnnouncementItem) -> Unit, errorState,
                posterState, headerState, castState, filterState
            )
            // One list entry per pair. size, keyFactory and contentType are all derived from the
            // same pairList, so the keys and content types stay aligned with the rows
            // AnnouncementListContent draws.
            lazyListScope.g(size, keyFactory, contentType, x0.a_2(rowContent, true, -632812321))
        }
        return Unit
    }
}
