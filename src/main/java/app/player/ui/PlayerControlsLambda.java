/*
 * Fits PlayerSeekBar to the two-argument composable content interface. It keeps the modifier, the
 * two long values and the seek callback from construction and passes them on, with the composer,
 * at each invoke.
 */
package app.player.ui;

import functions.ComposableContent;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import androidx.compose.ui.Modifier;

import app.support.AccountStrings;

import runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class PlayerControlsLambda implements ComposableContent {
    public final Modifier playerState;
    public final long startValue;
    public final long endValue;
    public final Function1 onSeekCallback;

    public PlayerControlsLambda(Modifier playerState, long startValue, long endValue, Function1 onSeekCallback, int flags) {
        this.playerState = playerState;
        this.startValue = startValue;
        this.endValue = endValue;
        this.onSeekCallback = onSeekCallback;
    }

    @Override
    public final Object invoke(Object composer, Object changeFlag) {
        Composer c = (Composer) composer;
        // The incoming changeFlag is not read; the flag passed on is always updateChangedFlags(1).
        int param = RecomposeScopeImplKt.updateChangedFlags(1);
        AccountStrings.PlayerSeekBar(this.playerState, this.startValue, this.endValue, this.onSeekCallback, c, param);
        return Unit.INSTANCE;
    }
}
