/*
 * Collects a flow of Booleans and, for each true, asks loadMoreEpisodes for the next batch when
 * canLoad and hasMore are true and loading and failed are false. That call gets the client and the
 * series key, plus the page, failed, season, hasMore, count, episode and cursor states; loading is
 * only read here. If the call suspends, emit returns COROUTINE_SUSPENDED so collection waits for
 * it. Otherwise emit returns Unit, as it also does for false or when the guard fails.
 */
package com.dorletia.madaflixapp.moviebox;

import java.util.LinkedHashMap;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.FlowCollector;

public final class FlowStateEmitter implements FlowCollector {
    public final MutableState canLoad;
    public final MutableState loading;
    public final MutableState hasMore;
    public final MutableState failed;
    public final MovieBoxClient client;
    public final String seriesKey;
    public final MutableState pageState;
    public final MutableState seasonState;
    public final MutableState countState;
    public final MutableState episodeState;
    public final MutableState cursorState;

    public FlowStateEmitter(
            MutableState canLoad, MutableState loading, MutableState hasMore, MutableState failed,
            MovieBoxClient movieBoxClient, String str,
            MutableState pageState, MutableState seasonState, MutableState countState,
            MutableState episodeState, MutableState cursorState) {
        this.canLoad = canLoad;
        this.loading = loading;
        this.hasMore = hasMore;
        this.failed = failed;
        this.client = movieBoxClient;
        this.seriesKey = str;
        this.pageState = pageState;
        this.seasonState = seasonState;
        this.countState = countState;
        this.episodeState = episodeState;
        this.cursorState = cursorState;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        if (((Boolean) obj).booleanValue()) {
            LinkedHashMap entryCache = MovieBoxKt.entryCache;
            // A true that arrives while a load is running, after the last page or after a failure
            // is dropped, not queued; for example, loading being true skips the call.
            if (((Boolean) this.canLoad.getValue()).booleanValue()
                    && !((Boolean) this.loading.getValue()).booleanValue()
                    && ((Boolean) this.hasMore.getValue()).booleanValue()
                    && !((Boolean) this.failed.getValue()).booleanValue()) {
                Object loadMoreEpisodes = MovieBoxKt.loadMoreEpisodes(
                        this.client, this.seriesKey,
                        this.pageState, this.failed,
                        this.seasonState, this.hasMore,
                        this.countState, this.episodeState,
                        this.cursorState, continuation);
                // Passing the marker up lets the flow machinery resume this collector once
                // loadMoreEpisodes finishes.
                if (loadMoreEpisodes == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return loadMoreEpisodes;
                }
            }
        }
        return Unit.INSTANCE;
    }
}
