package app.actions

import app.cache.CacheLoader
import app.cache.ConstraintListener

/** What runs when a flow closes; kind 17 takes a listener off its tracker and stops the tracker with the last. */
class CloseAction(private val target: Any?, private val kind: Int, private val argument: Any?) : () -> Unit {
    override fun invoke() {
        if (kind != 17) return
        val tracker = (target as CacheLoader).tracker
        synchronized(tracker.lock) {
            if (tracker.listeners.remove(argument as ConstraintListener) && tracker.listeners.isEmpty()) {
                tracker.stopTracking()
            }
        }
    }
}
