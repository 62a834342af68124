// Stand-in for a kotlinx channel's trySend under the invented name channels.ValueChannel.offer.
package channels

import kotlinx.coroutines.channels.Channel

class ValueChannel(val channel: Channel<Any?> = Channel(Channel.UNLIMITED)) {
    fun offer(value: Any?): Boolean = channel.trySend(value).isSuccess
}
