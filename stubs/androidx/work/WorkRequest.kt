// Stand-in for androidx.work's requests and their settings (WorkRequest, PeriodicWorkRequest,
// OneTimeWorkRequest and their builders, PeriodicWorkRequestBuilder from work-runtime-ktx,
// Constraints, NetworkType, ExistingPeriodicWorkPolicy, ExistingWorkPolicy). A request keeps its
// worker class, interval, constraints and tags; the WorkManager stand-in records each run's
// result and the attempt count on it.
package androidx.work

import java.util.UUID
import java.util.concurrent.TimeUnit

abstract class WorkRequest internal constructor(
    workerClass: Class<out ListenableWorker>,
    constraints: Constraints,
    tags: Set<String>,
) {
    var workerClass: Class<out ListenableWorker> = workerClass
        internal set
    var constraints: Constraints = constraints
        internal set
    var tags: Set<String> = tags
        internal set

    val id: UUID = UUID.randomUUID()

    /** The result of the latest run, null before the first one ends. */
    @Volatile var lastResult: ListenableWorker.Result? = null
        internal set

    /** How many runs have ended. */
    @Volatile var runAttemptCount: Int = 0
        internal set
}

class PeriodicWorkRequest internal constructor(
    workerClass: Class<out ListenableWorker>,
    repeatIntervalMillis: Long,
    constraints: Constraints,
    tags: Set<String>,
) : WorkRequest(workerClass, constraints, tags) {
    var repeatIntervalMillis: Long = repeatIntervalMillis
        internal set

    /** UPDATE: this work (same id, runs and schedule) takes [request]'s worker and settings. */
    internal fun updateFrom(request: PeriodicWorkRequest) {
        workerClass = request.workerClass
        constraints = request.constraints
        tags = request.tags
        repeatIntervalMillis = request.repeatIntervalMillis
    }

    class Builder(
        private val workerClass: Class<out ListenableWorker>,
        repeatInterval: Long,
        repeatIntervalTimeUnit: TimeUnit,
    ) {
        // The real minimum interval is 15 minutes.
        private val intervalMillis = maxOf(repeatIntervalTimeUnit.toMillis(repeatInterval), TimeUnit.MINUTES.toMillis(15))
        private var constraints = Constraints.NONE
        private val tags = setOf(workerClass.name)

        fun setConstraints(constraints: Constraints): Builder = apply { this.constraints = constraints }

        fun build(): PeriodicWorkRequest = PeriodicWorkRequest(workerClass, intervalMillis, constraints, tags)
    }
}

class OneTimeWorkRequest internal constructor(
    workerClass: Class<out ListenableWorker>,
    constraints: Constraints,
    tags: Set<String>,
) : WorkRequest(workerClass, constraints, tags) {
    class Builder(private val workerClass: Class<out ListenableWorker>) {
        private var constraints = Constraints.NONE
        private val tags = setOf(workerClass.name)

        fun setConstraints(constraints: Constraints): Builder = apply { this.constraints = constraints }

        fun build(): OneTimeWorkRequest = OneTimeWorkRequest(workerClass, constraints, tags)
    }
}

inline fun <reified W : ListenableWorker> PeriodicWorkRequestBuilder(repeatInterval: Long, repeatIntervalTimeUnit: TimeUnit): PeriodicWorkRequest.Builder =
    PeriodicWorkRequest.Builder(W::class.java, repeatInterval, repeatIntervalTimeUnit)

class Constraints internal constructor(val requiredNetworkType: NetworkType) {
    class Builder {
        private var requiredNetworkType = NetworkType.NOT_REQUIRED

        fun setRequiredNetworkType(networkType: NetworkType): Builder = apply { requiredNetworkType = networkType }

        fun build(): Constraints = Constraints(requiredNetworkType)
    }

    companion object {
        @JvmField val NONE = Constraints(NetworkType.NOT_REQUIRED)
    }
}

enum class NetworkType { NOT_REQUIRED, CONNECTED, UNMETERED, NOT_ROAMING, METERED, TEMPORARILY_UNMETERED }

enum class ExistingPeriodicWorkPolicy { REPLACE, KEEP, UPDATE, CANCEL_AND_REENQUEUE }

enum class ExistingWorkPolicy { REPLACE, KEEP, APPEND, APPEND_OR_REPLACE }
