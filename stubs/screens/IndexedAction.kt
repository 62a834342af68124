// Stand-in for an R8-merged lambda class of the Compose runtime (the app names it
// screens.IndexedAction): a cancellation handler. Case 11 takes a cancelled waiter off a
// sync.Gate's waiters (PausableMonotonicFrameClock's latch).
package screens

import sync.Gate

class IndexedAction(@JvmField val owner: Any, @JvmField val kind: Int, @JvmField val arg: Any?) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        when (kind) {
            11 -> {
                val gate = owner as Gate
                synchronized(gate.lock) { gate.waiters.remove(arg) }
            }
        }
    }
}
