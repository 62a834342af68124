// Stand-in for androidx.compose.foundation.interaction.MutableInteractionSource under the invented
// name events.EventStream (a component's interactions): the real interface; v.k_2 is one.
package events

interface EventStream : androidx.compose.foundation.interaction.MutableInteractionSource
