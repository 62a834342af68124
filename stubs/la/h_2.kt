// Stand-in for com.google.android.gms.tasks.Task under its R8 name la.h_2 (play-services-tasks,
// not served here; the real name is in gms/tasks/Task.kt): a task that is complete when handed
// out. h = isSuccessful, f = getResult, e = getException, k(executor, continuation) =
// continueWith. Listeners are called on the main thread, as the real task does.
package la

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor

class h_2 private constructor(result: Any?, exception: Exception?) :
    com.google.android.gms.tasks.Task<Any?>(result, exception) {

    fun h(): Boolean = isSuccessful

    fun f(): Any? = result

    fun e(): Exception? = exception

    /** continueWith: the continuation's answer, or its failure, as a new task. */
    fun k(executor: Executor, continuation: a_2): h_2 {
        var next: h_2? = null
        executor.execute {
            next = try {
                forResult(continuation.k(this))
            } catch (e: Exception) {
                forException(e)
            }
        }
        return next ?: forException(IllegalStateException("continuation not run"))
    }

    fun addOnCompleteListener(listener: c_2): h_2 {
        Handler(Looper.getMainLooper()).post { listener.h(this) }
        return this
    }

    companion object {
        @JvmStatic fun forResult(result: Any?): h_2 = h_2(result, null)

        @JvmStatic fun forException(exception: Exception): h_2 = h_2(null, exception)
    }
}
