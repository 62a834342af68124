// Stand-in for the collector of kotlinx.coroutines.flow.internal.CombineKt under its R8 name te.m_2:
// each value of flow number `index` goes to the shared channel as IndexedValue(index, value).
package te

import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.FlowCollector

class m_2(private val channel: SendChannel<Any?>, private val index: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = channel.send(IndexedValue(index, value))
}
