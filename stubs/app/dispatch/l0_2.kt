// Stand-in for the R8-merged continuation app.dispatch.l0_2 (kind 20: Firebase Messaging's
// broadcast processor continuation, `task -> 402`): after the intent was handed to the messaging
// service through a binding, the answer stays 402 (ERROR_ILLEGAL_STATE_EXCEPTION_FALLBACK_TO_BIND).
package app.dispatch

class l0_2(private val kind: Int) : la.a_2 {
    override fun k(task: la.h_2): Any = 402
}
