/*
 * Turns a pointer position on a seek bar into a playback position in the same unit as durationMs,
 * and hands it to onSeek each time it is invoked with a ScopeState.
 */
package app.player.ui;

import functions.ComposableContent;
import kotlin.jvm.functions.Function1;

import geometry.DpValue;

import kotlin.Unit;

import pointer.ScopeHolder;
import pointer.ScopeState;

import ranges.RangeUtils;

public final class ProgressCallback implements ComposableContent {
    public final long durationMs;
    public final Function1 onSeek;
    /**
     * Its sizePacked keeps the bar width in the upper 32 bits, which is what the shift extracts.
     */
    public final ScopeHolder zoomState;

    public ProgressCallback(ScopeHolder scopeHolder, long durationMs, Function1 function1) {
        this.zoomState = scopeHolder;
        this.durationMs = durationMs;
        this.onSeek = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ScopeState state = (ScopeState) obj;
        // Fraction of the width at the pointer position, scaled to the duration.
        Long position = (long) (RangeUtils.coerceIn(DpValue.toFloat(state.offset) / (int) (this.zoomState.sizePacked >> 32), 0.0f, 1.0f) * this.durationMs);
        // For example, an offset of 150 on a width of 300 with a duration of 60000 gives 0.5 ×
        // 60000 = 30000. Offsets past either end clamp to 0 or to durationMs.
        this.onSeek.invoke(position);
        return Unit.INSTANCE;
    }
}
