/*
 * Holds the saved state of the suspending section-page loader so it can resume after each
 * suspension point.
 */
package com.dorletia.madaflixapp.moviebox;

import java.util.Set;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import androidx.compose.runtime.MutableState;

// Suspension state of MovieBoxCards.loadSectionPage.
public final class LoadDataContinuation extends ContinuationImpl {
    public Object L$6;
    public Object L$7;
    public MutableState L$8;
    public MutableState L$9;
    public Object L$10;
    public Set L$11;
    public int I$0;
    public int I$1;
    public int I$2;
    public Object result;
    /**
     * Resume point inside the loader; the sign bit is added on re-entry.
     */
    public int label;
    public String L$0;
    public Object L$1;
    public Object L$2;
    public MutableState L$3;
    public MutableState L$4;
    public MutableState L$5;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit tells the loader that it is being resumed with this object, so it
        // reuses it instead of creating a fresh continuation.
        this.label |= Integer.MIN_VALUE;
        // The null and zero arguments are placeholders; on resumption the loader reads its real
        // inputs from this object's fields.
        return MovieBoxCards.loadSectionPage(null, 0, null, null, null, null, null, null, null, null, null, null, 0, this);
    }

    public LoadDataContinuation(Continuation continuation) {
        super(continuation);
    }
}
