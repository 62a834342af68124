/*
 * Compose disposable-effect body that registers one PlayerStateListener on the player. It then
 * seeds the buffering and track states from the controller's current values, so they match the
 * player before any callback arrives. It returns an ActionRunner built from the player, the code
 * 13 and that same listener.
 */
package app.player.ui

import app.support.ActionRunner
import kotlin.jvm.functions.Function1
import app.support.AccountStrings
import o4.PlayerController
import o4.PlayerControls
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import p0.y0_2 as TrackSource

class PlayerTracksEffect(
    private val mediaUrl: String,
    private val mediaTitle: String?,
    private val subtitleUrl: String?,
    private val player: PlayerControls?,
    private val isBuffering: MutableState<Boolean>,
    private val volumeState: MutableState<Float>,
    private val speedState: MutableState<Float>,
    private val positionState: MutableState<Long>,
    private val trackState: MutableState<Any?>,
    private val tracks: TrackSource?,
    private val autoPlay: Boolean
) : Function1<DisposableEffectScope, ActionRunner> {
    override fun invoke(scope: DisposableEffectScope): ActionRunner {
        // The player must be non-null here, because casting null to these non-null types throws
        // before any listener is added.
        val combinedListener = PlayerStateListener(mediaUrl, mediaTitle, subtitleUrl, player as o4.l_2, isBuffering as p0.v0_2, volumeState as p0.v0_2, speedState as p0.v0_2, positionState as p0.v0_2, trackState as p0.v0_2, tracks as p0.y0_2, autoPlay)
        val controller = player as PlayerController
        // The listener object added here is the one handed to ActionRunner, so the runner holds
        // the exact instance that was registered.
        controller.listeners.add(combinedListener)

        // The initial buffering flag is set from playback states 1 and 2 so that the UI matches
        // before the first listener callback arrives.
        isBuffering.value = (controller.playbackState == 2 || controller.playbackState == 1)
        // Tracks are read from the controller immediately rather than waiting for a track-change
        // callback.
        trackState.value = AccountStrings.extractTracks(controller.currentTracks)

        return ActionRunner(player, 13, combinedListener)
    }
}
