/*
 * Coroutine body that, unless fromUserAction is set, clears fullscreen, makes the controls
 * visible, stops playback and calls setSystemUiVisible with true. When autoRotate is also on, it
 * then sets isLocked and requests sensor landscape. When fromUserAction is true it changes
 * nothing. The states are shared with the rest of the player UI, and the body never suspends.
 */
package app.player.ui;

import android.app.Activity;

import kotlin.Unit;

import androidx.compose.runtime.MutableState;

import media.PlayerControls;
import media.PlayerController;

import app.support.AccountStrings;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;

import functions.ComposableContent;

public final class SystemUiRestoreEffect extends SuspendLambda implements ComposableContent {
    public final Activity activity;
    public final boolean autoRotate;
    public final MutableState controlsVisible;
    public final boolean fromUserAction;
    public final MutableState isFullscreen;
    public final MutableState isLocked;
    public final PlayerControls player;

    public SystemUiRestoreEffect(boolean fromUserAction, PlayerControls player, boolean autoRotate, Activity activity, MutableState controlsVisible, MutableState isFullscreen, MutableState isLocked, Continuation continuation) {
        super(2, continuation);
        this.fromUserAction = fromUserAction;
        this.player = player;
        this.autoRotate = autoRotate;
        this.activity = activity;
        this.controlsVisible = controlsVisible;
        this.isFullscreen = isFullscreen;
        this.isLocked = isLocked;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        SystemUiRestoreEffect systemUiRestoreEffect = new SystemUiRestoreEffect(this.fromUserAction, this.player, this.autoRotate, this.activity, this.controlsVisible, this.isFullscreen, this.isLocked, continuation);
        return systemUiRestoreEffect;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // As in the duration effect, invoke makes a fresh instance for the continuation and runs
        // its body at once, returning Unit.
        SystemUiRestoreEffect effect = (SystemUiRestoreEffect) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        PlayerControls playerControls = this.player;
        MutableState mutableState = this.isFullscreen;
        MutableState mutableState2 = this.controlsVisible;
        Activity activity = this.activity;
        boolean fromUserAction = this.fromUserAction;
        // Runs for any trigger that is not a user action: the controls become visible, fullscreen
        // is cleared, playback stops when a player exists, and system UI is set visible.
        if (!fromUserAction) {
            AccountStrings.setControlsVisible(mutableState2, true);
            mutableState.setValue(Boolean.valueOf(false));
            // player may be null. When it is present it must be a PlayerController because of the
            // cast.
            if (playerControls != null) {
                ((PlayerController) playerControls).stopPlayback();
            }
            AccountStrings.setSystemUiVisible(activity, true);
        }
        // True only when the first block has already run, so the show, clear, stop and system-UI
        // steps happen a second time, followed by isLocked true and sensor landscape (6). With
        // autoRotate false only the first block runs.
        if (this.autoRotate && !fromUserAction) {
            this.isLocked.setValue(Boolean.valueOf(true));
            AccountStrings.setControlsVisible(mutableState2, true);
            mutableState.setValue(Boolean.valueOf(false));
            if (playerControls != null) {
                ((PlayerController) playerControls).stopPlayback();
            }
            if (activity != null) {
                // A null activity skips the orientation request, but setSystemUiVisible still
                // receives it.
                activity.setRequestedOrientation(6);
            }
            AccountStrings.setSystemUiVisible(activity, true);
        }
        return Unit.INSTANCE;
    }
}
