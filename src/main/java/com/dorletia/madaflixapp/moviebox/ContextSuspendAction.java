/*
 * Coroutine body that runs DownloadHelper.init with a captured Context, typed as a
 * (CoroutineScope, Continuation) function so it can be given to a coroutine builder. invoke makes
 * a fresh instance through create, bound to the caller's continuation, and runs invokeSuspend on
 * it at once. The body never suspends, so Unit comes straight back. Both classId values run the
 * same body, and create carries the id over to the copy.
 */
package com.dorletia.madaflixapp.moviebox;

import android.content.Context;

import app.download2.DownloadHelper;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ContextSuspendAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int classId;
    public final Context context;

    public ContextSuspendAction(Context context, Continuation continuation, int i) {
        // Arity 2 matches the Function2 shape that invoke implements.
        super(2, continuation);
        this.classId = i;
        this.context = context;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.classId) {
            case 0:
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows if the coroutine was resumed with a failed Result, so init runs only on
                // a normal start.
                ResultKt.throwOnFailure(obj);
                DownloadHelper.init(this.context);
                return Unit.INSTANCE;
            default:
                CoroutineSingletons suspended2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                DownloadHelper.init(this.context);
                return Unit.INSTANCE;
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.classId) {
            case 0:
                return new ContextSuspendAction(this.context, continuation, 0);
            default:
                return new ContextSuspendAction(this.context, continuation, 1);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0: {
                ContextSuspendAction action = (ContextSuspendAction) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                action.invokeSuspend(unit);
                return unit;
            }
            default: {
                ContextSuspendAction action = (ContextSuspendAction) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                action.invokeSuspend(unit);
                return unit;
            }
        }
    }
}
