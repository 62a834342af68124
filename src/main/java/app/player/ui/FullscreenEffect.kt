/*
 * Compose disposable-effect body that may call AccountStrings.updateWindowMode with true on entry,
 * then passes that decision, the starting fullscreen flag and the activity to a
 * FullscreenDisposeHandler.
 */
package app.player.ui

import android.app.Activity
import kotlin.jvm.functions.Function1
import app.support.AccountStrings
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState

class FullscreenEffect(
        private val wasFullscreen: Boolean,
        private val playingState: MutableState<Boolean>,
        private val bufferingState: MutableState<Boolean>,
        private val activity: Activity
) : Function1<DisposableEffectScope, FullscreenDisposeHandler> {
    override fun invoke(scope: DisposableEffectScope): FullscreenDisposeHandler {
        // The window-mode call is skipped only when the screen was already fullscreen and playback
        // is neither playing nor buffering; for example, true, false, false gives hideChrome
        // false.
        val hideChrome = !(wasFullscreen && !playingState.value && !bufferingState.value)
        if (hideChrome) {
            AccountStrings.updateWindowMode(activity, true)
        }
        return FullscreenDisposeHandler(hideChrome, wasFullscreen, activity)
    }
}
