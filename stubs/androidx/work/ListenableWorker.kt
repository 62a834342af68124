// Stand-in for androidx.work's worker classes (ListenableWorker, Worker, CoroutineWorker,
// WorkerParameters, Operation; WorkManager is not served here). A worker is built with the
// application context and its parameters, as WorkManager's default factory does, and the
// WorkManager stand-in calls runWork on its background thread: a CoroutineWorker's doWork runs
// there in a coroutine on Dispatchers.Default, as the real one does.
package androidx.work

import android.content.Context
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

class WorkerParameters(
    val id: UUID,
    val tags: Set<String>,
    val runAttemptCount: Int,
)

abstract class ListenableWorker(appContext: Context, val workerParams: WorkerParameters) {
    val applicationContext: Context = appContext.applicationContext ?: appContext

    val id: UUID get() = workerParams.id

    val runAttemptCount: Int get() = workerParams.runAttemptCount

    /** Runs the work to its result (the real startWork hands back a future of it). */
    internal abstract fun runWork(): Result

    abstract class Result internal constructor() {
        class Success internal constructor() : Result()
        class Failure internal constructor() : Result()
        class Retry internal constructor() : Result()

        companion object {
            @JvmStatic fun success(): Result = Success()
            @JvmStatic fun failure(): Result = Failure()
            @JvmStatic fun retry(): Result = Retry()
        }
    }
}

abstract class Worker(context: Context, workerParams: WorkerParameters) : ListenableWorker(context, workerParams) {
    abstract fun doWork(): Result

    override fun runWork(): Result = doWork()
}

abstract class CoroutineWorker(appContext: Context, params: WorkerParameters) : ListenableWorker(appContext, params) {
    abstract suspend fun doWork(): Result

    /** What a foreground run shows; the real default is unimplemented as well. */
    open suspend fun getForegroundInfo(): ForegroundInfo = throw IllegalStateException("Not implemented")

    override fun runWork(): Result = runBlocking(Dispatchers.Default) { doWork() }
}

/** What an enqueue hands back; the stand-in enqueues at once, so it is always done. */
interface Operation {
    companion object {
        @JvmField val SUCCESS: Operation = object : Operation {}
    }
}
