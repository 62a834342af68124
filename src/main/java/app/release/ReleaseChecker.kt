package app.release

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.FlowCollector

/** A source of values sent into a channel flow. */
fun interface ReleaseChecker {
    suspend fun collectInto(producer: ProducerScope<*>)
}

/** A source of values emitted into a flow. */
fun interface ReleaseNotifier {
    suspend fun collectWith(collector: FlowCollector<Any?>)
}
