// Stand-in for androidx.compose.foundation.interaction.MutableInteractionSource under its R8 name
// v.k_2: an interface that IS a MutableInteractionSource (a stand-in that creates one implements it
// by delegating to a real MutableInteractionSource()); also events.EventStream.
package v

import androidx.compose.foundation.interaction.MutableInteractionSource

interface k_2 : events.EventStream, MutableInteractionSource {
    /** b(interaction): tryEmit. */
    fun b(interaction: j_2) { tryEmit(interaction) }
}
