/*
 * Requests the next section page only when four state checks pass: a next page must exist, no page
 * fetch may be running, the initial load must not have failed, and shouldObserve must be true. The
 * function only reads state itself, then hands the computed page number and all the states to
 * loadSectionPage.
 */
package com.dorletia.madaflixapp.moviebox

internal suspend fun subjectSync(
    hasNextPage: androidx.compose.runtime.State<Boolean>,
    isFetchingNextPage: androidx.compose.runtime.MutableState<Boolean>,
    initialLoadError: androidx.compose.runtime.MutableState<Boolean>,
    shouldObserve: androidx.compose.runtime.MutableState<Boolean>,
    currentPage: androidx.compose.runtime.MutableState<Int>,
    subjectId: String,
    sectionType: Int,
    ua: MovieBoxClient?,
    channelId: List<MovieBox>?,
    categoryId: androidx.compose.runtime.MutableState<Int>,
    offset: androidx.compose.runtime.MutableState<Int>,
    title: String?,
    totalCount: androidx.compose.runtime.MutableState<Int?>,
) {
    // isFetchingNextPage is only read here, never set, so this check alone does not mark a fetch
    // as running.
    if (hasNextPage.value && !isFetchingNextPage.value && !initialLoadError.value) {
        if (shouldObserve.value) {
            // Example: currentPage 2 gives nextPage 3; currentPage is not changed here and is
            // passed along unchanged.
            val nextPage = currentPage.value + 1
            loadSectionPage(
                subjectId,
                sectionType,
                ua,
                channelId,
                isFetchingNextPage,
                initialLoadError,
                categoryId,
                offset,
                title,
                totalCount,
                currentPage,
                shouldObserve,
                nextPage
            )
        }
    }
}
