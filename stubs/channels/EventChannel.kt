// Stand-in under the invented name channels.EventChannel: a gesture's event channel (unlimited).
package channels

import kotlinx.coroutines.channels.Channel

class EventChannel(@JvmField val channel: Channel<Any?> = Channel(Channel.UNLIMITED)) {
    fun trySend(event: Any?) = channel.trySend(event)
}
