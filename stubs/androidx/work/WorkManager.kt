// Stand-in for androidx.work.WorkManager (WorkManager is not served here): the one instance per
// process (k7.o_2, the R8 name of WorkManagerImpl) keeps the app's unique work by name in memory
// and runs nothing. Only the members the app calls; enqueuing is added by the notifications area:
// unique periodic and one-time work, kept by name and cancelled by name; a request runs its
// worker's doWork on a background thread, a periodic one again at its interval while the process
// lives. Constraints are kept on the request and not checked (the host is always connected).
package androidx.work

import android.content.Context
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit

abstract class WorkManager {
    /** Unique work by name: what was enqueued under that name and not cancelled since. */
    val uniqueWork: MutableMap<String, Any> = ConcurrentHashMap()

    fun cancelUniqueWork(uniqueWorkName: String) {
        uniqueWork.remove(uniqueWorkName)
    }

    /** The application context the workers are built with (kept by getInstance). */
    @Volatile internal var appContext: Context? = null

    /** Which run loop owns each name: a loop stops once its name is cancelled or taken over. */
    private val loops: MutableMap<String, Any> = ConcurrentHashMap()

    /**
     * Keeps [request] under [uniqueWorkName] and runs its worker now, then again at its interval
     * while the process lives. An existing request of that name is kept by KEEP, replaced by
     * REPLACE and CANCEL_AND_REENQUEUE (its loop stops), and updated by UPDATE (it keeps its id,
     * runs and schedule, and takes the new request's worker and settings).
     */
    fun enqueueUniquePeriodicWork(
        uniqueWorkName: String,
        existingPeriodicWorkPolicy: ExistingPeriodicWorkPolicy,
        request: PeriodicWorkRequest,
    ): Operation = synchronized(uniqueWork) {
        val current = uniqueWork[uniqueWorkName] as? PeriodicWorkRequest
        when {
            current != null && existingPeriodicWorkPolicy == ExistingPeriodicWorkPolicy.KEEP -> Unit
            current != null && existingPeriodicWorkPolicy == ExistingPeriodicWorkPolicy.UPDATE ->
                current.updateFrom(request)
            else -> {
                uniqueWork[uniqueWorkName] = request
                val loop = Any()
                loops[uniqueWorkName] = loop
                schedule(uniqueWorkName, loop, 0L)
            }
        }
        Operation.SUCCESS
    }

    /** Keeps [request] under [uniqueWorkName] and runs its worker once, on a background thread. */
    fun enqueueUniqueWork(
        uniqueWorkName: String,
        existingWorkPolicy: ExistingWorkPolicy,
        request: OneTimeWorkRequest,
    ): Operation = synchronized(uniqueWork) {
        if (uniqueWork[uniqueWorkName] == null || existingWorkPolicy != ExistingWorkPolicy.KEEP) {
            uniqueWork[uniqueWorkName] = request
            val loop = Any()
            loops[uniqueWorkName] = loop
            executor.execute {
                if (loops[uniqueWorkName] === loop && uniqueWork[uniqueWorkName] === request) {
                    run(request)
                    uniqueWork.remove(uniqueWorkName, request)
                }
            }
        }
        Operation.SUCCESS
    }

    private fun schedule(name: String, loop: Any, delayMillis: Long) {
        executor.schedule({
            val request = uniqueWork[name] as? PeriodicWorkRequest
            if (request != null && loops[name] === loop) {
                run(request)
                schedule(name, loop, request.repeatIntervalMillis)
            }
        }, delayMillis, TimeUnit.MILLISECONDS)
    }

    /** Builds the request's worker as WorkManager's default factory does and runs its work. */
    private fun run(request: WorkRequest) {
        val context = appContext ?: return
        val result = runCatching {
            request.workerClass
                .getConstructor(Context::class.java, WorkerParameters::class.java)
                .newInstance(context, WorkerParameters(request.id, request.tags, request.runAttemptCount))
                .runWork()
        }.getOrElse { ListenableWorker.Result.failure() }
        request.lastResult = result
        request.runAttemptCount++
    }

    private val executor: ScheduledExecutorService =
        Executors.newSingleThreadScheduledExecutor { runnable -> Thread(runnable, "WorkManager-stand-in").apply { isDaemon = true } }

    companion object {
        @JvmStatic
        fun getInstance(context: Context): WorkManager = k7.o_2.g0(context).also { it.appContext = context.applicationContext ?: context }
    }
}
