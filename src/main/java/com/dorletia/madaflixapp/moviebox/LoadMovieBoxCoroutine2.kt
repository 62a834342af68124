/*
 * Both loaders pass the same shared state holders to loadSectionPage and differ only in the page
 * they ask for: 1 for the first load and 2 for a follow-up. loadMorePage reads that state to
 * decide whether a second page is worth fetching.
 */
package com.dorletia.madaflixapp.moviebox

import androidx.compose.runtime.MutableState

internal suspend fun loadFirstPage(
    slug: String,
    season: Int,
    source: MovieBoxClient,
    episodes: List<EpisodeSection>,
    isLoading: MutableState<Boolean>,
    hasError: MutableState<Boolean>,
    filter: MutableState<MovieBoxSectionFilter>,
    rows: MutableState<List<MovieBoxMedia>>,
    query: String,
    sortKey: MutableState<String?>,
    pageStatus: MutableState<Int>,
    isReady: MutableState<Boolean>,
) {
    loadSectionPage(slug = slug, season = season, source = source, episodes = episodes, isLoading = isLoading, hasError = hasError, filter = filter, rows = rows, query = query, sortKey = sortKey, pageStatus = pageStatus, isReady = isReady, targetPage = 1)
}

/**
 * The parameters come in a different order than in loadFirstPage, so callers should pass them by
 * name, as both forwarding calls here do.
 */
internal suspend fun loadMorePage(
    slug: String,
    season: Int,
    source: MovieBoxClient,
    episodes: List<EpisodeSection>,
    isReady: MutableState<Boolean>,
    isLoading: MutableState<Boolean>,
    hasError: MutableState<Boolean>,
    pageStatus: MutableState<Int>,
    query: String,
    rows: MutableState<List<MovieBoxMedia>>,
    filter: MutableState<MovieBoxSectionFilter>,
    sortKey: MutableState<String?>,
) {
    // The second page is only fetched while the first one is shown and holds fewer than 20 rows
    if (!isReady.value || isLoading.value || hasError.value || pageStatus.value != 1 || rows.value.size >= 20) return
    // Example: page 1 is shown with 12 rows, nothing is loading and nothing failed, so page 2 is
    // requested. With 20 rows, the guard above returns first.
    loadSectionPage(slug = slug, season = season, source = source, episodes = episodes, isLoading = isLoading, hasError = hasError, filter = filter, rows = rows, query = query, sortKey = sortKey, pageStatus = pageStatus, isReady = isReady, targetPage = 2)
}
