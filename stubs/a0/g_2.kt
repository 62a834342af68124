// Stand-in for the R8 suspend-lambda group a0.g_2 (first, second, continuation, kind), launched as
// a coroutine body. Only the kinds the built files launch: 10 and 29 = bring the list (first, a
// LazyListState as x.s_2) back to its first item.
package a0

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancelAndJoin

class g_2(private val first: Any?, private val second: Any?, private val continuation: Continuation<*>?, private val kind: Int) :
    Function2<CoroutineScope, Continuation<Unit>, Any?> {

    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? = when (kind) {
        29 -> {
            val listState = first as x.s_2
            @Suppress("UNCHECKED_CAST")
            (suspend { listState.real.animateScrollToItem(0) } as Function1<Continuation<Unit>, Any?>).invoke(completion)
        }
        // 10 = the job taken out of the holder (first; second the f0.i_2 holder) is cancelled and
        // awaited before the new one goes on (_Coroutine case 3).
        10 -> {
            val previous = first as kotlinx.coroutines.Job?
            @Suppress("UNCHECKED_CAST")
            (suspend { previous?.cancelAndJoin(); Unit } as Function1<Continuation<Unit>, Any?>).invoke(completion)
        }
        else -> throw IllegalStateException("a0.g_2 kind $kind")
    }
}
