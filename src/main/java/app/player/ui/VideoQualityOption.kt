/*
 * Video quality given by label, width, height and auto flag; AUTO uses Int.MAX_VALUE for both
 * sizes.
 */
package app.player.ui

data class VideoQualityOption(
    val label: String,
    val width: Int,
    @JvmField val height: Int,
    val isAuto: Boolean
) {
    companion object {
        val AUTO = VideoQualityOption("Auto", Int.MAX_VALUE, Int.MAX_VALUE, true)
    }
}
