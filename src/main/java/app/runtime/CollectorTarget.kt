package app.runtime

import kotlinx.coroutines.flow.FlowCollector

/** What a collected flow's values are handed to. */
fun interface CollectorTarget {
    fun accept(value: Any?)
}

/** A collector handing each value to [target]; [kind] 1 hands it on as is. */
class FlowCollectorAdapter(private val target: CollectorTarget, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (kind == 1) target.accept(value)
    }
}
