package app.components

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.VideoLibrary
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.player.ui.ComposableIcons
import app.support.AccountStrings
import p0.run
import p0.slot

/**
 * The player overlay's buttons, seek slider and time label, as PlayerControlsOverlay calls them
 * (lowered: the composer and changed flags last).
 */
object PlayerComponents {
    /** A round icon button over the video; the icon is white. */
    @JvmStatic
    fun ControlIconButton(onClick: ee.a_2, icon: x0.a_2, composer: p0.q_2, changed: Int) =
        composer.run { OverlayButton(onClick, 44) { slot(icon)() } }

    /** The ±10 s buttons, larger, with their seek icon. */
    @JvmStatic
    fun SeekControlButton(onClick: ee.a_2, icon: x0.a_2, composer: p0.q_2, changed: Int) =
        composer.run { OverlayButton(onClick, 56) { slot(icon)() } }

    /** The bottom row's icon buttons (options, fullscreen). */
    @JvmStatic
    fun MenuIconButton(onClick: ee.a_2, icon: x0.a_2, composer: p0.q_2, changed: Int) =
        composer.run { OverlayButton(onClick, 44) { slot(icon)() } }

    /** Opens the episode list. */
    @JvmStatic
    fun EpisodesButton(onClick: ee.a_2, composer: p0.q_2, changed: Int) =
        composer.run { OverlayButton(onClick, 44) { Icon(Icons.Filled.VideoLibrary, "Épisodes") } }

    /** Opens the subtitle tracks ("CC"). */
    @JvmStatic
    fun TracksButton(onClick: ee.a_2, composer: p0.q_2, changed: Int) =
        composer.run { OverlayButton(onClick, 44) { slot(ComposableIcons.CcIcon)() } }

    /** The seek bar: position over duration; moving it hands the new position (ms) to onSeek. */
    @JvmStatic
    fun SeekSlider(modifier: Any?, positionMs: Long, durationMs: Long, onSeek: ee.c_2, composer: p0.q_2, changed: Int) =
        AccountStrings.PlayerSeekBar(modifier as Modifier, positionMs, durationMs, onSeek, composer, changed)

    /** m:ss, or h:mm:ss from an hour; an unknown (negative) time reads 0:00. */
    @JvmStatic
    fun formatTime(ms: Long): String {
        val total = ms.coerceAtLeast(0L) / 1000
        val hours = total / 3600
        val minutes = total % 3600 / 60
        val seconds = total % 60
        return if (hours > 0) "%d:%02d:%02d".format(hours, minutes, seconds) else "%d:%02d".format(minutes, seconds)
    }

    /** Shows the controls again and restarts their hide timer. */
    @JvmStatic
    fun refreshControls(controlsVisible: p0.v0_2, lastInteraction: p0.a1_2) =
        AccountStrings.resetControlsTimer(controlsVisible, lastInteraction)

    @Composable
    private fun OverlayButton(onClick: ee.a_2, size: Int, content: @Composable () -> Unit) {
        CompositionLocalProvider(LocalContentColor provides Color.White) {
            IconButton(onClick = { onClick.invoke() }, modifier = Modifier.size(size.dp), content = content)
        }
    }
}
