/*
 * Coroutine body that classifies the duration once and ends loading. isShortVideo becomes true
 * when durationMs is at most 2000, and then isLoading is set false. The body never suspends.
 */
package app.player.ui;

import kotlin.Unit;

import androidx.compose.runtime.MutableState;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;

import functions.ComposableContent;

public final class ShortDurationCheckEffect extends SuspendLambda implements ComposableContent {
    public final long $durationMs;
    public final MutableState isLoading;
    public final MutableState isShortVideo;

    public ShortDurationCheckEffect(long durationMs, MutableState isShortVideo, MutableState isLoading, Continuation continuation) {
        super(2, continuation);
        this.$durationMs = durationMs;
        this.isShortVideo = isShortVideo;
        this.isLoading = isLoading;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        ShortDurationCheckEffect shortDurationCheckEffect = new ShortDurationCheckEffect(this.$durationMs, this.isShortVideo, this.isLoading, continuation);
        return shortDurationCheckEffect;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Builds a fresh instance bound to the given continuation and runs its body straight away,
        // returning Unit rather than any suspension marker.
        ShortDurationCheckEffect effect = (ShortDurationCheckEffect) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // At the boundary, 2000 counts as short and 2001 does not. Zero and negative durations
        // also count as short.
        this.isShortVideo.setValue(Boolean.valueOf(this.$durationMs <= 2000));
        // isLoading is cleared only after isShortVideo is set, so once isLoading reads false,
        // isShortVideo already holds the result.
        this.isLoading.setValue(Boolean.valueOf(false));
        return Unit.INSTANCE;
    }
}
