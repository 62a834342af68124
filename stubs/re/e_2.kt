// Stand-in for DataStore's actor queue under its R8 name re.e_2: h(cause, cancel) closes it, j() takes the
// next queued message (null when empty, a re.k_2 once it is closed and empty).
package re

class e_2 {
    private val queue = java.util.concurrent.ConcurrentLinkedQueue<Any>()
    @Volatile private var closed: k_2? = null

    fun h(cause: Throwable?, @Suppress("UNUSED_PARAMETER") cancel: Boolean): Boolean {
        if (closed != null) return false
        closed = k_2(cause)
        return true
    }

    fun j(): Any? = queue.poll() ?: closed
}
