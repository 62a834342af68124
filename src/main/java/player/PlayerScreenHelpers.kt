package player

import androidx.media3.common.C
import app.player.ui.PlayerSubtitleOption

/**
 * Small helpers of the player screen: the state writes its gesture handler makes, and the text tracks
 * of the player as the subtitle options its menu lists.
 */
object PlayerScreenHelpers {
    @JvmStatic
    fun setFloatState(state: p0.y0_2, value: Float) = state.k(value)

    @JvmStatic
    fun setBooleanState(state: p0.v0_2, value: Boolean) {
        state.value = value
    }

    @JvmStatic
    fun setLongState(state: p0.a1_2, value: Long) = state.k(value)

    /** The player's text tracks, one option each (id, label, language; no URL: they are in the media). */
    @JvmStatic
    fun parseTracks(tracks: h4.e1_2): List<PlayerSubtitleOption> =
        tracks.groups.filter { it.type == C.TRACK_TYPE_TEXT }.flatMap { group ->
            (0 until group.length).map { index ->
                val format = group.getTrackFormat(index)
                val language = format.language.orEmpty()
                PlayerSubtitleOption(format.id.orEmpty(), format.label ?: language, language, "")
            }
        }
}
