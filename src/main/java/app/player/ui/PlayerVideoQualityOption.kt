/*
 * Immutable video quality choice: a key, a label and a stream URL.
 */
package app.player.ui

data class PlayerVideoQualityOption(
        val key: String,
        val label: String,
        val url: String,
)
