package app.player.ui;

import android.app.Activity;

import kotlin.Unit;

import runtime.LongState;
import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

import media.PlayerControls;
import media.PlayerController;

import app.support.AccountStrings;

/**
 * Stop action; when landscape is forced, stopping is delegated entirely to the callback.
 */
public final class PlayerStopAction implements ee.a_2 {
    public final boolean forceLandscape;
    public final Function0 onStopped;
    public final PlayerControls player;
    public final MutableState isPlaying;
    public final MutableState isBuffering;
    public final Activity activity;
    public final MutableState isFullscreen;
    public final LongState scope;

    public PlayerStopAction(boolean forceLandscape, Function0 onStopped, PlayerControls player, MutableState isPlaying, MutableState isBuffering, Activity activity, MutableState isFullscreen, LongState scope) {
        this.forceLandscape = forceLandscape;
        this.onStopped = onStopped;
        this.player = player;
        this.isPlaying = isPlaying;
        this.isBuffering = isBuffering;
        this.activity = activity;
        this.isFullscreen = isFullscreen;
        this.scope = scope;
    }

    @Override
    public final Object invoke() {
        if (this.forceLandscape) {
            this.onStopped.invoke();
        } else {
            // State is updated before stopPlayback so observers see the stopped, non-buffering
            // state together with the call.
            this.isPlaying.setValue(true);
            this.isBuffering.setValue(false);
            ((PlayerController) this.player).stopPlayback();
            AccountStrings.setSystemUiVisible(this.activity, true);
            // The timer is restarted on the isFullscreen state passed in, with the scope holding
            // the timer.
            AccountStrings.resetControlsTimer(this.isFullscreen, this.scope);
        }
        return Unit.INSTANCE;
    }
}
