/*
 * A coroutine body that asks MovieBoxKt.posterSection for the next page of results for a stored
 * query. invoke builds a fresh copy bound to the given continuation through create and runs
 * invokeSuspend once. invokeSuspend checks the captured states and either starts the request or
 * just returns kotlin.Unit. The body contains no suspension point, so it never returns
 * COROUTINE_SUSPENDED.
 */
package com.dorletia.madaflixapp.moviebox;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;

public final class RetryTriggerCoroutine extends xd.SuspendLambda implements ee.Function2 {
    public final String storedQuery;
    public final p0.State enabledFlag;
    public final p0.MutableState primaryFlag;
    public final p0.MutableState loadingFlag;
    public final p0.MutableState errorFlag;
    public final p0.MutableState resultItems;
    public final p0.MutableState attemptCount;
    public final ue.e_2 coroutineScope;
    public final MovieBoxClient client;
    public final p0.MutableState pageState;
    public final p0.MutableState itemsState;

    public RetryTriggerCoroutine(String query, p0.State enabled, p0.MutableState primaryFlag, p0.MutableState isLoading, p0.MutableState errorFlag,
                                 p0.MutableState resultItems, p0.MutableState attemptCount, ue.e_2 coroutineScope,
                                 MovieBoxClient client, p0.MutableState pageState, p0.MutableState itemsState, vd.Continuation continuation) {
        super(2, continuation);

        this.storedQuery = query;
        this.enabledFlag = enabled;

        this.primaryFlag = primaryFlag;
        this.loadingFlag = isLoading;
        this.errorFlag = errorFlag;
        this.resultItems = resultItems;
        this.attemptCount = attemptCount;
        this.coroutineScope = coroutineScope;
        this.client = client;
        this.pageState = pageState;
        this.itemsState = itemsState;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        va.b_2.throwOnFailure(o);


        LinkedHashMap entryCache = MovieBoxKt.entryCache;
        // Requests the next page only when every state allows it.
        if ((Boolean) this.enabledFlag.getValue() && !me.p_2.isBlank(me.p_2.trim(this.storedQuery).toString())) {
            // The request goes out only if the trimmed query is non-blank, enabledFlag and
            // primaryFlag are true, loadingFlag and errorFlag are false, and resultItems already
            // holds at least one item; an empty list blocks it.
            if ((Boolean) this.primaryFlag.getValue()) {
                if (!(Boolean) this.loadingFlag.getValue()) {
                    if (!(Boolean) this.errorFlag.getValue()) {
                        if (!((Collection) (List) this.resultItems.getValue()).isEmpty()) {
                            // The value passed last is attemptCount plus one, so a count of 2
                            // sends 3, and posterSection receives the same state objects this
                            // coroutine captured.
                            int i = ((Number) this.attemptCount.getValue()).intValue() + 1;
                            MovieBoxKt.posterSection(this.storedQuery, this.coroutineScope, this.loadingFlag, this.errorFlag, this.client, this.pageState, this.itemsState, this.resultItems, this.attemptCount, this.primaryFlag, i);
                        }
                    }
                }
            }
        }
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final vd.Continuation create(Object o, vd.Continuation continuation) {
        p0.MutableState pageState = this.pageState;
        p0.MutableState itemsState = this.itemsState;
        return new RetryTriggerCoroutine(this.storedQuery, this.enabledFlag, this.primaryFlag, this.loadingFlag, this.errorFlag, this.resultItems, this.attemptCount, this.coroutineScope, this.client, pageState, itemsState, continuation);
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        return ((RetryTriggerCoroutine) create((pe.CoroutineScope) o, (vd.Continuation) o2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }
}
