/*
 * Stops playback from the player UI unless forceLandscape routes the request to onStopped instead.
 * Otherwise it marks the landscape state, clears zoom, stops the PlayerController, calls
 * setSystemUiVisible with true and restarts the controls timer.
 */
package app.player.ui;

import android.app.Activity;

import kotlin.Unit;

import runtime.LongState;
import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

import media.PlayerControls;
import media.PlayerController;

import app.support.AccountStrings;

public final class PlayerStopAction implements ee.a_2 {
    public final boolean forceLandscape;
    public final Function0 onStopped;
    public final PlayerControls player;
    public final MutableState landscape;
    public final MutableState zoom;
    public final Activity activity;
    public final MutableState controlsVisible;
    public final LongState scope;

    public PlayerStopAction(boolean forceLandscape, Function0 onStopped, PlayerControls player, MutableState landscape, MutableState zoom, Activity activity, MutableState controlsVisible, LongState scope) {
        this.forceLandscape = forceLandscape;
        this.onStopped = onStopped;
        this.player = player;
        this.landscape = landscape;
        this.zoom = zoom;
        this.activity = activity;
        this.controlsVisible = controlsVisible;
        this.scope = scope;
    }

    @Override
    public final Object invoke() {
        // With forceLandscape set, only the callback runs, and the states and the player stay
        // untouched.
        if (this.forceLandscape) {
            this.onStopped.invoke();
        } else {
            // The landscape and zoom states are updated before stopPlayback so observers see them
            // together with the call.
            this.landscape.setValue(true);
            // player must be a PlayerController because it is cast before stopPlayback. A null
            // player or one of another type makes that call throw after both states have already
            // been written.
            this.zoom.setValue(false);
            ((PlayerController) this.player).stopPlayback();
            AccountStrings.setSystemUiVisible(this.activity, true);
            // The timer is restarted on the controlsVisible state passed in, with the scope holding
            // the timer.
            AccountStrings.resetControlsTimer(this.controlsVisible, this.scope);
        }
        return Unit.INSTANCE;
    }
}
