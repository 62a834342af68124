// Stand-in for kotlinx.coroutines' Deferred under its R8 name pe.f0_2: R() its state (a pe.y0_2 while it
// runs, a pe.p_2 when it failed, else its value).
package pe

class f0_2(private val deferred: kotlinx.coroutines.Deferred<Any?>) {
    @OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)
    fun R(): Any? = when {
        !deferred.isCompleted -> Running
        deferred.getCompletionExceptionOrNull() != null -> p_2(deferred.getCompletionExceptionOrNull()!!)
        else -> deferred.getCompleted()
    }

    object Running : y0_2
}
