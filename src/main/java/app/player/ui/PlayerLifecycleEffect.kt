/*
 * Compose disposable-effect body that does nothing on entry. It packs the media URL, fullscreen
 * flag, activity, audio manager, both players and the volume values into a PlayerDisposeHandler.
 */
package app.player.ui

import android.app.Activity
import android.media.AudioManager
import kotlin.jvm.functions.Function1
import o4.PlayerControls
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState

class PlayerLifecycleEffect(
    private val mediaUrl: String,
    private val fullscreen: Boolean,
    private val activity: Activity?,
    private val audioManager: AudioManager?,
    private val player: PlayerControls?,
    private val secondaryPlayer: PlayerControls?,
    private val volumeState: MutableState<Float>,
    private val volume: Float
) : Function1<DisposableEffectScope, PlayerDisposeHandler> {
    /**
     * The scope is unused, and each argument is passed through unchanged, nulls included.
     */
    override fun invoke(scope: DisposableEffectScope): PlayerDisposeHandler {
        return PlayerDisposeHandler(mediaUrl, fullscreen, activity, audioManager, player, secondaryPlayer, volumeState, volume)
    }
}
