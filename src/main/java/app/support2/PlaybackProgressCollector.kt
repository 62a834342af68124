/*
 * Derives a should-seek flag from the stored progress and forwards it, with every captured
 * playback state, to LabeledText.collectProgress.
 */
package app.support2

import androidx.compose.runtime.MutableState
import app.support.LabeledText

class PlaybackProgressCollector(
    private val `$progress`: MutableState<*>,
    private val `$isPlaying`: Boolean,
    private val `$videoId`: String,
    private val `$positionState`: MutableState<*>,
    private val `$durationState`: MutableState<*>,
    private val `$bufferState`: MutableState<*>,
    private val `$autoPlay`: Boolean,
    private val `$volumeState`: MutableState<*>,
    private val `$speedState`: MutableState<*>,
    private val `$qualityState`: MutableState<*>,
    private val `$subtitleState`: MutableState<*>,
    private val `$captionState`: MutableState<*>,
    private val `$seekState`: MutableState<*>,
    private val `$bufferingState`: MutableState<*>,
    private val `$errorState`: MutableState<*>,
) {
    /**
     * Reads progress once when called, so later changes to it do not change the flag for this run.
     */
    suspend fun run() {
        // progress must hold a Number or the cast throws. Fractions are truncated first, so 1.9
        // gives true while 0.5 and any negative value give false.
        val shouldSeek = (`$progress`.value as Number).toInt() > 0
        // The computed flag is passed last, after the captured values in their declared order.
        LabeledText.collectProgress(
            `$isPlaying`,
            `$videoId`,
            `$positionState`,
            `$durationState`,
            `$bufferState`,
            `$autoPlay`,
            `$volumeState`,
            `$speedState`,
            `$qualityState`,
            `$subtitleState`,
            `$captionState`,
            `$seekState`,
            `$bufferingState`,
            `$errorState`,
            shouldSeek,
        )
    }
}
