/*
 * Lets callers that hold a continuation rather than a suspend signature emit a Compose
 * interaction: emit hands the suspending source.emit call to callSuspending and returns whatever
 * that returns.
 */
package app.interaction

import app.coroutine.callSuspending
import androidx.compose.foundation.interaction.MutableInteractionSource
import kotlin.coroutines.Continuation

typealias UserInteraction = androidx.compose.foundation.interaction.Interaction

/** Emits interactions into a Compose interaction source. */
class InteractionEmitter(private val source: MutableInteractionSource) {
    fun emit(interaction: UserInteraction, continuation: Continuation<*>): Any? =
        callSuspending(continuation) { source.emit(interaction) }
}
