// Stand-in for the R8 lambda group q.g0_2 (kind, continuation) of Compose animation, used as a
// predicate. No kind is run by the files built.
package q

import kotlin.coroutines.Continuation

class g0_2(private val kind: Int, private val continuation: Continuation<*>?) : Function1<Any?, Boolean> {
    override fun invoke(value: Any?): Boolean = throw IllegalStateException("q.g0_2 kind $kind")
}
