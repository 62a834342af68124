/*
 * Runs one suspend job that observes a state as a flow and feeds each emission to a
 * ScrollLoadCollector, which receives all of the job's captured states, the API client, the
 * download id and the update callback. run suspends while collect runs, so it returns only when
 * that flow completes or the coroutine is cancelled.
 */
package app.support2

import com.dorletia.madaflixapp.data.ZentetiaApi
import com.dorletia.madaflixapp.moviebox.MovieBoxStateQuery
import kotlin.jvm.internal.Ref
import java.util.concurrent.atomic.AtomicBoolean
import androidx.compose.runtime.MutableState

class DownloadSyncJob(
    private val `$this_observeDownloadProgress2`: x.s_2,
    private val `$queueState`: MutableState<Boolean>,
    private val `$pausedState`: MutableState<Boolean>,
    private val `$activeState`: MutableState<Boolean>,
    private val `$running`: AtomicBoolean,
    private val `$scheduler`: AdminActionsHandler,
    private val `$retryState`: MutableState<*>,
    private val `$completedState`: MutableState<List<*>>,
    private val `$failedState`: MutableState<*>,
    private val `$cancelledState`: MutableState<*>,
    private val `$speedState`: p0.z0_2,
    private val `$progressState`: MutableState<*>,
    private val `$api`: ZentetiaApi,
    private val `$downloadId`: String,
    private val `$pathState`: MutableState<*>,
    private val `$sizeState`: MutableState<*>,
    private val `$networkState`: p0.z0_2,
    private val `$statusState`: MutableState<*>,
    private val `$onUpdate`: (String) -> Unit,
) {
    /**
     * Creates the two mutable holders once per call, so every emission collected during this run
     * sees and updates the same values.
     */
    suspend fun run() {
        // Starts at -1 instead of 0. The collector gets the holder itself rather than a copy of
        // the number, so changes it makes carry over to later emissions.
        val lastVersion = Ref.IntRef().apply { element = -1 }
        // Starts at 0 and is shared with the collector in the same way.
        val lastSize = Ref.LongRef()
        // Observes the state as a flow and hands every emitted value to the collector.
        p0.d_2.Z(MovieBoxStateQuery(`$this_observeDownloadProgress2`, 5))
            .collect(
                    ScrollLoadCollector(
                        lastVersion,
                        `$this_observeDownloadProgress2`.real,
                        lastSize,
                        `$queueState`,
                        `$pausedState`,
                        `$activeState`,
                        `$running`,
                        `$scheduler`,
                        `$retryState`,
                        `$completedState`,
                        `$failedState`,
                        `$cancelledState`,
                        `$speedState`,
                        `$progressState`,
                        `$api`,
                        `$downloadId`,
                        `$pathState`,
                        `$sizeState`,
                        `$networkState`,
                        `$statusState`,
                        `$onUpdate`,
                    ),
                )
    }
}
