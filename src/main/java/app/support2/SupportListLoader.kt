/*
 * Wraps a fixed set of filter and state holders so one loading pass can be launched as a
 * suspending lambda that takes a CoroutineScope. Both invoke forms forward every stored value,
 * unchanged, to SupportListLoaderSteps.load. That call does all the loading work. Because the
 * states are MutableState references, load sees and writes the caller's live values, not copies
 * taken at construction.
 */
package app.support2

import androidx.compose.runtime.MutableState
import app.support.SupportListLoaderSteps
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

internal class SupportListLoader(
    private val onLoad: (String) -> Unit,
    private val hasMore: Boolean,
    private val query: String,
    private val isSearching: Boolean,
    private val filterA: MutableState<String>,
    private val stage: MutableState<String>,
    private val filterB: MutableState<String>,
    private val filterC: MutableState<String>,
    private val filterD: MutableState<String>,
    private val filterE: MutableState<String>,
    private val filterF: MutableState<String>,
    private val filterG: MutableState<String>,
    private val filterH: MutableState<String>,
    private val filterI: MutableState<String>,
    private val onSelect: (String) -> Unit,
    private val stateA: MutableState<String>,
    private val stateB: MutableState<String>,
    private val stateC: MutableState<String>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>? = null
) : suspend (CoroutineScope) -> Unit {
    /** Run as the coroutine LaunchAction launches (lowered: the completion, null, last). */
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    /**
     * The CoroutineScope overload ignores its scope and lands here, so load runs in whatever
     * coroutine calls invoke.
     */
    suspend operator fun invoke()  {
        // Named arguments tie each field to the same-named parameter, so fields with look-alike
        // names cannot be swapped by position.
        SupportListLoaderSteps.load(
            onLoad = onLoad,
            hasMore = hasMore,
            query = query,
            isSearching = isSearching,
            filterA = filterA,
            stage = stage,
            filterB = filterB,
            filterC = filterC,
            filterD = filterD,
            filterE = filterE,
            filterF = filterF,
            filterG = filterG,
            filterH = filterH,
            filterI = filterI,
            onSelect = onSelect,
            stateA = stateA,
            stateB = stateB,
            stateC = stateC
        )
    }
}
