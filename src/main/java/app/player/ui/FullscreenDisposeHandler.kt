package app.player.ui

import android.app.Activity
import androidx.compose.runtime.DisposableEffectResult
import app.support.AccountStrings

/**
 * Dispose handler of [FullscreenEffect]: when the effect hid the window chrome, leaving it shows the
 * system bars again.
 */
class FullscreenDisposeHandler(
    private val hideChrome: Boolean,
    private val wasFullscreen: Boolean,
    private val activity: Activity
) : DisposableEffectResult {
    override fun dispose() {
        if (hideChrome) {
            AccountStrings.updateWindowMode(activity, false)
        }
    }
}
