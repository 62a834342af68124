/*
 * Handles a fullscreen toggle in one of two ways: it hands off to a caller callback, or it flips
 * fullscreen state itself, turns the screen, shows the controls and restarts the controls timer.
 * All state lives in the MutableState and LongState objects passed in, so whoever holds those
 * states sees each change.
 */
package app.player.ui;

import android.app.Activity;

import kotlin.Unit;

import runtime.LongState;
import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

import app.support.AccountStrings;

public final class FullscreenToggleAction implements ee.a_2 {
    public final boolean forceLandscape;
    public final Function0 onToggled;
    public final Activity activity;
    public final MutableState isFullscreen;
    public final MutableState showControls;
    public final MutableState controlsVisible;
    public final LongState scope;

    public FullscreenToggleAction(boolean forceLandscape, Function0 onToggled, Activity activity, MutableState isFullscreen, MutableState showControls, MutableState controlsVisible, LongState scope) {
        this.forceLandscape = forceLandscape;
        this.onToggled = onToggled;
        this.activity = activity;
        this.isFullscreen = isFullscreen;
        this.showControls = showControls;
        this.controlsVisible = controlsVisible;
        this.scope = scope;
    }

    @Override
    public final Object invoke() {
        // With forceLandscape set, only onToggled runs, and no state, orientation or system UI is
        // touched here.
        if (this.forceLandscape) {
            this.onToggled.invoke();
        } else {
            MutableState mutableState = this.isFullscreen;
            mutableState.setValue(!(Boolean) mutableState.getValue());
            Activity activity = this.activity;
            if (activity != null) {
                // Reads the value just written: true requests sensor landscape (6) and false
                // requests sensor portrait (7). A null activity skips the request, but
                // setSystemUiVisible below still receives it.
                activity.setRequestedOrientation(((Boolean) mutableState.getValue()) ? 6 : 7);
            }
            this.showControls.setValue(true);
            AccountStrings.setSystemUiVisible(this.activity, true);
            AccountStrings.resetControlsTimer(this.controlsVisible, this.scope);
        }
        return Unit.INSTANCE;
    }
}
