// Stand-in for the Compose runtime's Latch (internal; the app names it sync.Gate), with only the
// members called: isOpen(), lock, waiters (the continuations suspended until the gate opens).
// kind is the merged class's case number.
package sync

import kotlin.coroutines.Continuation

class Gate(@JvmField val kind: Int, open: Boolean) {
    @JvmField val lock = Any()
    @JvmField var waiters: MutableList<Continuation<Unit>> = mutableListOf()
    private var open = open

    fun isOpen(): Boolean = synchronized(lock) { open }
}
