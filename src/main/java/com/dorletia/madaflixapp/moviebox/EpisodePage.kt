package com.dorletia.madaflixapp.moviebox

/**
 * A subject's page as the details and watch screens keep it (StateCollector caches it per key in
 * MovieBoxStore.stateByKey): its title and whether it is a series; a series' declared episode count
 * and its seasons, a film's source labels and entries (EpisodeListItem counts them).
 */
data class EpisodePage(
    val title: String = "",
    val isSeries: Boolean = false,
    val totalEpisodes: Int = 0,
    val seasons: List<MovieBoxSeasonInfo> = emptyList(),
    val labels: List<String> = emptyList(),
    val entries: List<Any?> = emptyList(),
    val resources: List<MovieBoxResource> = emptyList(),
    val availableResolutions: List<String> = emptyList(),
    /** As a [ToggleOption]: whether the subject screen's list shows it (the similar titles' grid, the loading-more footer). */
    val enabled: Boolean = false,
)

/** MovieboxLazyContent's name for the page it hands EpisodeListItem (its grid and paging switches read [EpisodePage.enabled]). */
typealias ToggleOption = EpisodePage

/** The details load ([_Coroutine] type 0) under the name the watch screen's load gives it. */
typealias MovieBoxCoroutine = _Coroutine

/**
 * Runs the details load (type 0) as the watch screen does: its bundle as the page, the qualities
 * labelled as the episode list labels them ("1080P").
 */
operator fun _Coroutine.invoke(scope: kotlinx.coroutines.CoroutineScope): EpisodePage {
    return (invokeSuspend(Result.success(Unit)) as MovieBoxDetailsBundle).toEpisodePage()
}

/** A details bundle as the page the details and watch screens keep. */
fun MovieBoxDetailsBundle.toEpisodePage(): EpisodePage = EpisodePage(
    item.title, isSeries, totalEpisodes, seasons,
    resources = resources, availableResolutions = availableResolutions.map { "${it}P" },
)

/** Orders resolution labels ("1080P", "720P") from the highest to the lowest. */
class ResolutionComparator(private val kind: Int) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int =
        compareValues(b.toString().takeWhile(Char::isDigit).toIntOrNull(), a.toString().takeWhile(Char::isDigit).toIntOrNull())
}
