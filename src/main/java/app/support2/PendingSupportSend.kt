/*
 * Bundles a support message with a temporary id, an optional image, a reply target and a creation
 * time that defaults to now.
 */
package app.support2

import com.dorletia.madaflixapp.data.SupportImagePayload

data class PendingSupportSend(
    @JvmField val tempId: String,
    val message: String,
    val image: SupportImagePayload?,
    val replyToMessageId: String?,
    val createdAtMillis: Long = System.currentTimeMillis()
)
