/*
 * Immutable subtitle choice: an id, label, language and source URL.
 */
package app.player.ui

data class PlayerSubtitleOption(
    val id: String,
    val label: String,
    val language: String,
    val url: String
)
