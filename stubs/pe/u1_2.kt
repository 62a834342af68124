// Stand-in for kotlinx.coroutines.Job under its R8 name pe.u1_2: the job a launch gives, delegating
// to the real one.
package pe

import kotlinx.coroutines.Job

class u1_2(@JvmField val real: Job) : Job by real {
    /** K(handler) = invokeOnCompletion(handler). */
    fun K(handler: (Throwable?) -> Unit): kotlinx.coroutines.DisposableHandle = real.invokeOnCompletion(handler)
}
