// Stand-in for the R8 suspend-lambda group mc.b_2 (kind, continuation, arity), used as a flow
// predicate. No kind is run by the files built yet.
package mc

import kotlin.coroutines.Continuation

class b_2(private val kind: Int, private val continuation: Continuation<*>?, private val arity: Int) :
    Function2<Any?, Continuation<Boolean>, Any?> {
    override fun invoke(value: Any?, completion: Continuation<Boolean>): Any? =
        throw IllegalStateException("mc.b_2 kind $kind")
}
