// Stand-in for androidx.work.impl.utils.EnqueueRunnable under its R8 name t7.e_2: run() enqueues the
// continuation's requests under its unique name with its policy, and records the result in the
// operation.
package t7

import androidx.work.ExistingWorkPolicy

class e_2(private val continuation: k7.k_2, private val operation: s7.c_2) : Runnable {
    override fun run() {
        val policy = ExistingWorkPolicy.values()[continuation.policy]
        var result: androidx.work.Operation? = null
        for (request in continuation.requests) {
            result = continuation.workManager.enqueueUniqueWork(continuation.name, policy, (request as app.ui.v_2).real)
        }
        operation.a = result
    }
}
