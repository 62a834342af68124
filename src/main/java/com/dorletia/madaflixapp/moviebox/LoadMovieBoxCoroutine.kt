/*
 * Runs one of two loading passes for a MovieBox subject as a suspending function of one scope
 * argument, and which pass runs depends only on which public constructor built the object. Both
 * passes end in populateEntryData, handing it the subject id, the client, every state holder in
 * one fixed order, and a trailing boolean. The kind 1 pass acts only when the details holder
 * already contains a series bundle. In that case it resets the sort, loading, tab, page and flag
 * state, then reloads with the boolean false. The kind 0 pass passes true only while the details
 * holder is still null.
 */
package com.dorletia.madaflixapp.moviebox

/**
 * Kept private so kind comes only from the two overloads below; every state parameter shares one
 * type, so only position tells them apart.
 */
class LoadMovieBoxCoroutine private constructor(
    private val kind: Int,
    private val uiStateHolder: p0.v0_2,
    private val sortState: p0.v0_2,
    private val loadingState: p0.v0_2,
    private val selectedTabState: p0.v0_2,
    private val pageState: p0.v0_2,
    private val flagState: p0.v0_2,
    private val subjectId: String,
    private val source: MovieBoxClient,
    private val contentState: p0.v0_2,
    private val seasonState: p0.v0_2,
    private val episodeState: p0.v0_2,
    private val filterState: p0.v0_2,
) : suspend (pe.z_2) -> Unit {
    /**
     * Builds the kind 0 loader; it differs from the next overload only in where subjectId and
     * source sit, which keeps the two signatures distinct.
     */
    constructor(
        uiStateHolder: p0.v0_2,
        subjectId: String,
        source: MovieBoxClient,
        sortState: p0.v0_2,
        loadingState: p0.v0_2,
        selectedTabState: p0.v0_2,
        pageState: p0.v0_2,
        flagState: p0.v0_2,
        contentState: p0.v0_2,
        seasonState: p0.v0_2,
        episodeState: p0.v0_2,
        filterState: p0.v0_2,
    ) : this(
        kind = 0,
        uiStateHolder = uiStateHolder,
        sortState = sortState,
        loadingState = loadingState,
        selectedTabState = selectedTabState,
        pageState = pageState,
        flagState = flagState,
        subjectId = subjectId,
        source = source,
        contentState = contentState,
        seasonState = seasonState,
        episodeState = episodeState,
        filterState = filterState,
    )

    /**
     * Builds the kind 1 loader, with subjectId and source placed after flagState.
     */
    constructor(
        uiStateHolder: p0.v0_2,
        sortState: p0.v0_2,
        loadingState: p0.v0_2,
        selectedTabState: p0.v0_2,
        pageState: p0.v0_2,
        flagState: p0.v0_2,
        subjectId: String,
        source: MovieBoxClient,
        contentState: p0.v0_2,
        seasonState: p0.v0_2,
        episodeState: p0.v0_2,
        filterState: p0.v0_2,
    ) : this(
        kind = 1,
        uiStateHolder = uiStateHolder,
        sortState = sortState,
        loadingState = loadingState,
        selectedTabState = selectedTabState,
        pageState = pageState,
        flagState = flagState,
        subjectId = subjectId,
        source = source,
        contentState = contentState,
        seasonState = seasonState,
        episodeState = episodeState,
        filterState = filterState,
    )

    override suspend operator fun invoke(scope: pe.z_2) {
        // Any kind other than 0 takes the series reload path; the public constructors only ever
        // set 0 or 1.
        if (kind != 0) {
            // A null holder or a non-series bundle makes the call a no-op, and a non-null value of
            // another type throws ClassCastException at this cast.
            val details = uiStateHolder.value as MovieBoxDetailsBundle?
            if (details != null && details.isSeries) {
                setFlagState(sortState, true)
                loadingState.value = false
                selectedTabState.value = emptyList<Any?>()
                // The page is set to the fixed value 2, not advanced from its current value.
                pageState.value = 2
                setFlagValue(flagState, false)
                // Passes false where the kind 0 pass passes firstRun; the holder is known to be
                // non-null here, so the two rules agree.
                populateEntryData(
                    subjectId,
                    source,
                    sortState,
                    loadingState,
                    selectedTabState,
                    pageState,
                    uiStateHolder,
                    flagState,
                    contentState,
                    seasonState,
                    episodeState,
                    filterState,
                    false,
                )
            }
            // Stops the kind 1 pass from falling through into the kind 0 load below.
            return
        }
        // The slots hold the states in the order of the first public constructor here
        val firstRun = uiStateHolder.value == null
        // The same argument order as the reload call above; the slots must stay aligned with the
        // receiving parameters, or states are swapped silently since all share one type.
        populateEntryData(
            subjectId,
            source,
            sortState,
            loadingState,
            selectedTabState,
            pageState,
            uiStateHolder,
            flagState,
            contentState,
            seasonState,
            episodeState,
            filterState,
            firstRun,
        )
    }
}
