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

    companion object {
        /** u0(node, event) = the drag's start from its first event. No built screen drags through it. */
        @JvmStatic fun u0(node: j_2, event: e_2): Any? = throw IllegalStateException("t.j_2.u0 is not run by the built files")
    }
}
