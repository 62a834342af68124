/*
 * Immutable notice holding a message and a type string, stamped by default with the current epoch
 * milliseconds.
 */
package app.support2

data class AppNotice(
    val message: String,
    val type: String,
    val createdAt: Long = System.currentTimeMillis()
)
