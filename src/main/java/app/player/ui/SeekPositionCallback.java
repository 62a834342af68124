/*
 * Turns a pointer offset into a seek target. The x coordinate is divided by the width held in
 * seekState's packed size and passed through LabeledText.clamp with bounds 0 and 1. That fraction
 * times durationMs goes to onSeek as a Long.
 */
package app.player.ui;

import kotlin.Unit;

import node.ScopeHolder;

import geometry.DpValue;

import app.support.LabeledText;

import kotlin.jvm.functions.Function1;

public final class SeekPositionCallback implements Function1 {
    public final long $durationMs;
    public final Function1 $onSeek;
    public final ScopeHolder $seekState;

    public SeekPositionCallback(ScopeHolder seekState, long durationMs, Function1 onSeek) {
        this.$seekState = seekState;
        this.$durationMs = durationMs;
        this.$onSeek = onSeek;
    }

    @Override
    public final Object invoke(Object offset) {
        float x = DpValue.getX(((DpValue) offset).packedOffset);
        ScopeHolder scopeHolder = this.$seekState;
        // The width is the high 32 bits of packedSize. For example, x 100 on width 400 with a
        // duration of 60000 gives 0.25 and then 15000.
        Long valueOf = Long.valueOf((long) (((float) this.$durationMs) * LabeledText.clamp(x / ((float) ((int) (scopeHolder.packedSize >> 32))), 0.0f, 1.0f)));
        this.$onSeek.invoke(valueOf);
        return Unit.INSTANCE;
    }
}
