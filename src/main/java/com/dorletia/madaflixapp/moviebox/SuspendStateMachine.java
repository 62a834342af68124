/*
 * On resume, invokeSuspend records the result and sets the top bit of continuationFlags. It then
 * re-enters MovieBoxKt.refreshVideoList with null for every other argument and this object as the
 * continuation. The fields here must therefore carry whatever that function needs to continue.
 */
package com.dorletia.madaflixapp.moviebox;

import p0.MutableState;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Holds the suspended state of MovieBoxKt.refreshVideoList.
public final class SuspendStateMachine extends ContinuationImpl {
    public MutableState tabCount;
    public MutableState feature;
    public VideoListPage lastPage;
    public int minValue;
    public Object resultValue;
    public int continuationFlags;
    public String fullQuery;
    public MutableState selectedFilter;
    public MutableState value;
    public MutableState minValue2;
    public MutableState pageState;
    public MutableState itemsState;

    public SuspendStateMachine(Continuation continuation) {
        super(continuation);
    }


    @Override
    public final Object invokeSuspend(Object resultValue) {
        this.resultValue = resultValue;
        this.continuationFlags |= Integer.MIN_VALUE;
        return MovieBoxKt.refreshVideoList(null, null, null, null, null, null,
                null, null, null, this);
    }
}
