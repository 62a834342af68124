/*
 * Dispose result for a Compose DisposableEffect that does nothing when disposed, whatever kind it
 * was created with.
 */
package com.dorletia.madaflixapp.moviebox;

import androidx.compose.runtime.DisposableEffectResult;

/** Effet qui ne fait rien lorsqu'il est supprimé. */
public final class MarkerTask implements DisposableEffectResult {
    public final int kind;

    public MarkerTask(int kind) {
        this.kind = kind;
    }

    private void disposeFirst() {}

    private void disposeSecond() {}

    @Override
    public void dispose() {
        switch (kind) {
            default: break;
        }
    }


}
