// Stand-ins for kotlinx.coroutines' interruptible-call pieces under R8 names, as _Coroutine case 14
// (runInterruptible) uses them: m1_2 = the job of the context (V/z register a cancellation handler),
// y1_2 = the thread state (0 working, 1 done, 2 interrupting, 3 interrupted; invoke interrupts the
// thread the call runs on, a() clears the handler once the call has returned), b1_2 = the class
// the handler reference names.
package pe

import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater

@OptIn(InternalCoroutinesApi::class)
open class m1_2(@JvmField val real: Job) {
    fun V(onCancelling: Boolean, invokeImmediately: Boolean, handler: (Throwable?) -> Unit): DisposableHandle =
        real.invokeOnCompletion(onCancelling, invokeImmediately, handler)

    fun z(handler: (Throwable?) -> Unit, onCancelling: Boolean, invokeImmediately: Boolean): DisposableHandle =
        real.invokeOnCompletion(onCancelling, invokeImmediately, handler)
}

class y1_2(private val job: m1_2) : (Throwable?) -> Unit {
    @Volatile @JvmField var state: Int = 0
    @JvmField var v: DisposableHandle? = null
    private val thread: Thread = Thread.currentThread()

    override fun invoke(cause: Throwable?) {
        while (true) {
            val current = state
            if (current != 0) return
            if (w.compareAndSet(this, 0, 2)) {
                thread.interrupt()
                state = 3
                return
            }
        }
    }

    fun a() {
        v?.dispose()
        while (true) {
            when (val current = state) {
                0 -> if (w.compareAndSet(this, 0, 1)) return
                2 -> Unit
                3 -> {
                    Thread.interrupted()
                    return
                }
                else -> b(current)
            }
        }
    }

    companion object {
        @JvmField val w: AtomicIntegerFieldUpdater<y1_2> = AtomicIntegerFieldUpdater.newUpdater(y1_2::class.java, "state")

        @JvmStatic fun b(state: Int): Nothing = throw IllegalStateException("Illegal state $state")
    }
}

class b1_2 private constructor()
