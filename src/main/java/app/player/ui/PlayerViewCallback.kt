/*
 * One function object covers three roles, chosen by mode: mode 0 builds a StyledPlayerView from a
 * Context, mode 1 rebinds an existing view, and any other mode scales a graphics layer. The first
 * constructor takes the player, an Int state and any mode. The second fixes mode 2 and takes two
 * Float states. invoke casts state and passState according to mode, so the constructor used must
 * match the mode, or the casts fail.
 */
package app.player.ui

import android.content.Context
import android.widget.FrameLayout
import androidx.media3.ui.SubtitleView
import kotlin.jvm.functions.Function1
import i1.GraphicsLayerScope
import app.support.AccountStrings
import o4.PlayerControls
import androidx.compose.runtime.State as ComposeState
import androidx.compose.runtime.MutableState
import q6.StyledPlayerView
import q6.SubtitleStyle

class PlayerViewCallback : Function1<Any?, Any> {
    /**
     * Selects the branch in invoke; any value other than 0 or 1 falls to the scaling branch.
     */
    val mode: Int
    val state: Any?
    val fullscreen: Boolean
    val passState: ComposeState<*>

    constructor(player: PlayerControls, fullscreen: Boolean, passState: MutableState<Int>, mode: Int) {
        this.mode = mode
        this.state = player
        this.fullscreen = fullscreen
        this.passState = passState
    }

    constructor(fullscreen: Boolean, state: ComposeState<Float>, passState: ComposeState<Float>) {
        this.mode = 2
        this.fullscreen = fullscreen
        this.state = state
        this.passState = passState
    }

    override fun invoke(p: Any?): Any {
        return when(mode) {
            0 -> {
                val playerState = state as PlayerControls
                val playerViewCache = passState as MutableState<Int>
                val ctx = p as Context
                StyledPlayerView(ctx).apply {
                    this.player = playerState
                    useController = false
                    // Resize mode 4 is used only when the flag read from the cache is set and the
                    // view is fullscreen; otherwise the mode is 0.
                    resizeMode = if (AccountStrings.readFlag(playerViewCache) && fullscreen) 4 else 0
                    setShowBuffering(0)
                    // Subtitles get this fixed style, and the embedded styles and font sizes of
                    // the track are ignored, so every track's cues render alike.
                    subtitleView?.setStyle(SubtitleStyle(-1, 0, 0, 1, -16777216, null))
                    subtitleView?.setApplyEmbeddedStyles(false)
                    subtitleView?.setApplyEmbeddedFontSizes(false)
                    // This keeps the last frame on screen when the player is reset or replaced,
                    // and the view fills its parent in both directions.
                    keepContentOnPlayerReset = true
                    layoutParams = FrameLayout.LayoutParams(-1, -1)
                }
            }
            // Repeats mode 0's player, subtitle and resize settings on an existing view, so the
            // view picks up the current player and flag without being rebuilt.
            1 -> {
                val player = state as PlayerControls
                val playerViewCache = passState as MutableState<Int>

                val playerView = p as StyledPlayerView
                playerView.player = player
                playerView.subtitleView?.setStyle(SubtitleStyle(-1, 0, 0, 1, -16777216, null))
                playerView.subtitleView?.setApplyEmbeddedStyles(false)
                playerView.subtitleView?.setApplyEmbeddedFontSizes(false)
                playerView.resizeMode = if (AccountStrings.readFlag(playerViewCache) && fullscreen) 4 else 0
                return Unit
            }
            else -> {
                val playerState = state as ComposeState<Float>
                val sState = passState as ComposeState<Float>
                val graphicsLayerScope = p as GraphicsLayerScope

                // Outside fullscreen the layer is left unscaled; the X scale comes from state and
                // the Y scale from passState.
                if(fullscreen) {
                    graphicsLayerScope.setScaleX(playerState.value)
                    graphicsLayerScope.setScaleY((sState.value))
                }

                Unit
            }
        }
    }

}
