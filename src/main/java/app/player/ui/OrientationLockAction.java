/*
 * Steps out of one mode per call: fullscreen first, then landscape when autoRotate is on, and only
 * after that dismisses through onDismiss. It reads and writes the shared isFullscreen and
 * isLandscape states, so repeated calls walk through these cases in order.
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

public final class OrientationLockAction implements Function0 {
    public final Activity activity;
    public final boolean autoRotate;
    public final Function0 onDismiss;
    public final PlayerControls controller;
    public final PlayerControls player;
    public final MutableState isFullscreen;
    public final MutableState isLandscape;
    public final MutableState showControls;
    public final LongState scope;

    public OrientationLockAction(Activity activity, boolean autoRotate, Function0 onDismiss, PlayerControls controller, PlayerControls player, MutableState isFullscreen, MutableState isLandscape, MutableState showControls, LongState scope) {
        this.activity = activity;
        this.autoRotate = autoRotate;
        this.onDismiss = onDismiss;
        this.controller = controller;
        this.player = player;
        this.isFullscreen = isFullscreen;
        this.isLandscape = isLandscape;
        this.showControls = showControls;
        this.scope = scope;
    }

    @Override
    public final Object invoke() {
        MutableState mutableState = this.isFullscreen;
        // Leaving fullscreen marks isLandscape true, requests sensor portrait (7) and calls
        // setSystemUiVisible with true. onDismiss is not called in this case.
        if ((Boolean) mutableState.getValue()) {
            mutableState.setValue(false);
            this.isLandscape.setValue(true);
            Activity activity = this.activity;
            if (activity != null) {
                activity.setRequestedOrientation(7);
            }
            AccountStrings.setSystemUiVisible(this.activity, true);
            AccountStrings.resetControlsTimer(this.showControls, this.scope);
        } else if (!this.autoRotate) {
            this.isLandscape.setValue(false);
            AccountStrings.setSystemUiVisible(this.activity, false);
            this.onDismiss.invoke();
        } else if ((Boolean) this.isLandscape.getValue()) {
            this.isLandscape.setValue(false);
            AccountStrings.setSystemUiVisible(this.activity, false);
            AccountStrings.resetControlsTimer(this.showControls, this.scope);
        } else {
            // When controller is null, player is cast to PlayerController and its controls are
            // disabled before dismissing, so player must be that type.
            if (this.controller == null) {
                ((PlayerController) this.player).setControlsEnabled(false);
            }
            this.onDismiss.invoke();
        }
        return Unit.INSTANCE;
    }
}
