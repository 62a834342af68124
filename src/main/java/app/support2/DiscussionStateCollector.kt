/*
 * Turns a snapshot-state query over the list state into a flow. Each emitted value goes to a
 * ProgressCollector that holds the repository, settings, coroutine scope and every state holder of
 * the screen. The class only stores these values and forwards them unchanged.
 */
package app.support2

import android.content.Context
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import com.dorletia.madaflixapp.moviebox.MovieBoxStateQuery
import kotlinx.coroutines.CoroutineScope

/** Collecte l'état de la liste via snapshotFlow et le transmet au collecteur. */
class DiscussionStateCollector(
    val listState: LazyListState,
    val repository: ManagementMode,
    val refreshing: Boolean,
    val params: Settings,
    val enabled: Boolean,
    val config: UserRoleFilter,
    val viewModel: CoroutineScope,
    val selectedState: MutableState<Any?>,
    val sortState: MutableState<Any?>,
    val filterState: MutableState<Any?>,
    val pageState: MutableState<Any?>,
    val context: Context,
    val query: String,
    val errorState: MutableState<Any?>,
    val loadingState: MutableState<Any?>,
    val onItemClick: (Any?) -> Unit,
    val resultState: MutableState<Any?>,
    val countState: MutableState<Any?>,
    val selectionState: MutableState<Any?>,
    val scrollState: MutableState<Any?>,
    val dialogState: MutableState<Any?>
) {
    /**
     * Suspends for as long as collection runs, and snapshotFlow keeps running until the calling
     * coroutine is cancelled. It emits only when the queried value differs from the previous one.
     */
    public final suspend fun collectState() {
        snapshotFlow(MovieBoxStateQuery(x.s_2(listState), 6)).collect(
            ProgressCollector(
                repository, refreshing, params, enabled, config, viewModel, selectedState, sortState,
                filterState, pageState, context, query, errorState, loadingState, onItemClick,
                resultState, countState, selectionState, scrollState, dialogState
            )
        )
    }
}
