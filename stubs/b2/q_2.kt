// Stand-in for the R8 function-reference adapter b2.q_2 (arity, receiver, owner, name, signature,
// flags, kind): calls the receiver's invoke(Throwable) (_Coroutine case 14's cancellation handler).
package b2

@Suppress("UNUSED_PARAMETER")
class q_2(arity: Int, private val receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, kind: Int) : (Throwable?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(cause: Throwable?) = (receiver as (Throwable?) -> Unit)(cause)
}
