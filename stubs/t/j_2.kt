// Stand-in for a Compose foundation gestures node under its R8 name t.j_2: K = its waiting
// requests (e() resumes them, b(cause) cancels them), P/N = its busy flags, I = its scrolling,
// I.e(priority, block) runs block under the real MutatorMutex.
package t

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.MutatorMutex
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

class j_2 {
    @JvmField val K = Requests()
    @JvmField var P = false
    @JvmField var N = false
    @JvmField val I = Scrolling()

    class Requests {
        /** The bring-into-view requests (t.i_2) waiting to show, newest last. */
        @JvmField val a = r0.MutableVector<Any?>()
        private val waiting = mutableListOf<CompletableDeferred<Unit>>()

        fun e() = synchronized(waiting) { waiting.forEach { it.complete(Unit) }; waiting.clear() }

        fun b(cause: Throwable?) = synchronized(waiting) {
            waiting.forEach { it.completeExceptionally(cause ?: kotlinx.coroutines.CancellationException()) }
            waiting.clear()
        }
    }

    class Scrolling {
        private val mutex = MutatorMutex()

        @Suppress("UNCHECKED_CAST")
        suspend fun e(priority: MutatePriority, block: Any?) {
            mutex.mutate(priority) { coroutineScope { (block as suspend CoroutineScope.() -> Any?)(this) } }
        }
    }

    /** O = the viewport's size (packed IntSize); focused = the focused child's bounds, if it tracks one. */
    @JvmField var O: Long = 0L
    @JvmField var focused: h1.d_2? = null

    /** v0() = the bounds of the focused child it keeps in view, or null. */
    fun v0(): h1.d_2? = focused

    /** w0(bounds, size) = whether bounds show as fully as a viewport of that size can show them. */
    fun w0(bounds: h1.d_2, size: Long): Boolean =
        app.coroutine.tasks.relocation(bounds.real.left, bounds.real.right, (size ushr 32).toInt().toFloat()) == 0f &&
            app.coroutine.tasks.relocation(bounds.real.top, bounds.real.bottom, size.toInt().toFloat()) == 0f

    companion object {
        /** u0(node, event) = the drag's start from its first event. No built screen drags through it. */
        @JvmStatic fun u0(node: j_2, event: e_2): Any? = throw IllegalStateException("t.j_2.u0 is not run by the built files")
    }
}
