package app.cache

import kotlinx.coroutines.channels.ProducerScope

/**
 * A tracked state (a constraint such as the network or the battery) and its listeners: the first
 * listener starts the tracking, the last one to go stops it.
 */
abstract class StateTracker {
    val lock = Any()
    val listeners = LinkedHashSet<ConstraintListener>()
    var currentState: Any? = null

    abstract fun readState(): Any?
    abstract fun startTracking()
    abstract fun stopTracking()
}

/** The flow source of one tracker's states. */
class CacheLoader(val tracker: StateTracker)

/** Sends each state of [loader]'s tracker into [producer]. */
class ConstraintListener(val loader: CacheLoader, private val producer: ProducerScope<*>) {
    @Suppress("UNCHECKED_CAST")
    fun onChanged(state: Any?) {
        (producer as ProducerScope<Any?>).trySend(state)
    }
}
