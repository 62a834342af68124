/*
 * Dispose result that releases a player when its Compose effect leaves the composition. kind
 * chooses between a null-checked release and a direct one.
 */
package com.dorletia.madaflixapp.moviebox;

import player.PlayerController;
import player.PlayerControls;
import androidx.compose.runtime.DisposableEffectResult;

/** Libère le lecteur lorsque l'effet est supprimé. */
public final class StopTask implements DisposableEffectResult {
    public final int kind;
    public final PlayerControls target;

    public StopTask(PlayerControls target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Runs for kind 0 and does nothing when target is null.
     */
    private void releaseFirst() {
        if (target != null) {
            ((PlayerController) target).release();
        }
    }

    /**
     * Runs for every other kind without a null check: a null target throws NullPointerException,
     * and a target that is not a PlayerController throws ClassCastException.
     */
    private void releaseSecond() {
        ((PlayerController) target).release();
    }

    @Override
    public void dispose() {
        switch (kind) {
            case 0: releaseFirst(); break;
            default: releaseSecond(); break;
        }
    }


}
