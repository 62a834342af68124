/*
 * Holds a text for the user, its type and its creation time in milliseconds.
 */
package app.download2

data class DownloadUserMessage(
    val message: String,
    val type: String,
    val createdAt: Long = System.currentTimeMillis()
)
