/*
 * Saved state of loadMoreEpisodes across suspensions: the states, the page bundle, the series key,
 * the client and the index it needs again on resume, plus the last result and the label.
 */
package com.dorletia.madaflixapp.moviebox;

import androidx.compose.runtime.MutableState;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadMoreEpisodesContinuation extends ContinuationImpl {
    public Object result;
    public MutableState pageState;
    public MutableState seasonState;
    public MutableState countState;
    public MutableState episodeState;
    public MutableState cursorState;
    public MutableState loadingState;
    public MovieBoxDetailsBundle page;
    public String seriesKey;
    public Object savedClient;
    public int label;
    public int savedIndex;

    public LoadMoreEpisodesContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this as a resume, so loadMoreEpisodes reads its
        // values from these fields instead of from its null arguments.
        this.label |= Integer.MIN_VALUE;
        return MovieBoxKt.loadMoreEpisodes(null, null, null, null, null, null, null, null, null, this);
    }
}
