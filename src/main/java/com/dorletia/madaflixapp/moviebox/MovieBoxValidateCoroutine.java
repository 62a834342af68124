/*
 * Suspend block that reacts to a search query. A blank query resets loading, error, results, page
 * and more-results states. A query that SearchState.isCached accepts restores results, page and
 * more-results from SearchState. Any other query resets results and launches a search through
 * MovieBoxKt.launchSearchIfValid. There is no suspension point, so the whole body runs within one
 * invokeSuspend call.
 */
package com.dorletia.madaflixapp.moviebox;

import java.util.LinkedHashMap;

import kotlin.Unit;

public final class MovieBoxValidateCoroutine extends xd.i_2 implements ee.e_2 {
    public final String query;
    public final p0.v0_2 loadingState;
    public final p0.v0_2 loadingMoreState;
    public final p0.v0_2 errorState;
    public final p0.v0_2 resultsState;
    public final p0.v0_2 pageState;
    public final p0.v0_2 hasMoreState;
    public final p0.v0_2 lastQueryState;
    public final ue.e_2 scope;
    public final MovieBoxClient client;

    public MovieBoxValidateCoroutine(String query, p0.v0_2 loadingState, p0.v0_2 loadingMoreState, p0.v0_2 errorState, p0.v0_2 resultsState, p0.v0_2 pageState, p0.v0_2 hasMoreState, p0.v0_2 lastQueryState, ue.e_2 scope, MovieBoxClient client, vd.d_2 completion) {
        super(2, completion);
        this.query = query;
        this.loadingState = loadingState;
        this.loadingMoreState = loadingMoreState;
        this.errorState = errorState;
        this.resultsState = resultsState;
        this.pageState = pageState;
        this.hasMoreState = hasMoreState;
        this.lastQueryState = lastQueryState;
        this.scope = scope;
        this.client = client;
    }

    @Override
    public final vd.d_2 create(Object value, vd.d_2 completion) {
        ue.e_2 scope = this.scope;
        MovieBoxClient client = this.client;
        return new MovieBoxValidateCoroutine(this.query, this.loadingState, this.loadingMoreState, this.errorState, this.resultsState, this.pageState, this.hasMoreState, this.lastQueryState, scope, client, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Creates a new instance and runs its body at once. The body never suspends, so this call
        // returns only after all states are written.
        MovieBoxValidateCoroutine coroutine = (MovieBoxValidateCoroutine) create((pe.z_2) scope, (vd.d_2) completion);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Integer zero = 0;
        va.b_2.B(result);
        // The cache check uses the text trimmed by me.p_2.X0, while launchSearchIfValid receives
        // the query untrimmed.
        String trimmed = me.p_2.X0(this.query).toString();
        boolean blank = me.p_2.B0(trimmed);
        Unit unit = Unit.INSTANCE;
        sd.v_2 emptyList = sd.v_2.u;
        // Blank (per me.p_2.B0 on the trimmed text): both loading flags become false, the error
        // null and results empty. The page becomes 0 and more-results true. No search is launched.
        if (blank) {
            LinkedHashMap cache = MovieBoxKt.entryCache;
            Boolean no = Boolean.FALSE;
            this.loadingState.setValue(no);
            this.loadingMoreState.setValue(no);
            this.errorState.setValue(null);
            this.resultsState.setValue(emptyList);
            this.pageState.setValue(zero);
            this.hasMoreState.setValue(Boolean.TRUE);
            return unit;
        }
        String lastSearch = SearchState.query;
        LinkedHashMap cache = MovieBoxKt.entryCache;
        // Only a query that does not match the last one clears the results and starts a new
        // search; repeating the same query shows the last search's results again.
        if (SearchState.isCached(trimmed, (String) this.lastQueryState.getValue())) {
            // Only results, page and more-results are restored. The loading flags and error keep
            // their current values.
            this.resultsState.setValue(SearchState.items);
            this.pageState.setValue(SearchState.page);
            this.hasMoreState.setValue(SearchState.hasMore);
        } else {
            // Results are empty and the page is 0 before launchSearchIfValid is called.
            this.resultsState.setValue(emptyList);
            this.pageState.setValue(zero);
            this.hasMoreState.setValue(Boolean.TRUE);
            MovieBoxKt.launchSearchIfValid(this.query, this.scope, this.loadingState, this.loadingMoreState, this.client, this.errorState, this.lastQueryState, this.resultsState, this.pageState, this.hasMoreState, 1);
        }
        return unit;
    }
}
