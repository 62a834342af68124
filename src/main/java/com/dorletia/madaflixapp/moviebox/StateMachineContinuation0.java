/*
 * Saved state of loadEpisodes across suspensions: an input, an item, a key, a title and nine
 * MutableStates, held in fields so they survive while it is suspended, plus the last result and
 * the label.
 */
package com.dorletia.madaflixapp.moviebox;

import androidx.compose.runtime.MutableState;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateMachineContinuation0 extends ContinuationImpl {
    public Object result;
    public Object savedInput;
    public Object savedItem;
    public String savedKey;
    public String savedTitle;
    public MutableState primaryState;
    public MutableState secondaryState;
    public MutableState selectedState;
    public MutableState expandedState;
    public MutableState resultState;
    public MutableState loadingState;
    public MutableState errorState;
    public MutableState pageState;
    public MutableState countState;
    public int label;

    public StateMachineContinuation0(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks a resume, so loadEpisodes takes its values from
        // these fields rather than from the null and false arguments passed here.
        this.label |= Integer.MIN_VALUE;
        return MovieBoxKt.loadEpisodes(
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                false,
                this);
    }
}
