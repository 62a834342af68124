// Stand-in for an R8 group of suspend lambdas under the invented name ui.SuspendTask; kind 1 is
// collectAsState's collection on another context: each value of the flow becomes the state's value.
package ui

import androidx.compose.runtime.ProduceStateScope
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class SuspendTask<T>(
    private val flow: Flow<T>,
    private val scope: ProduceStateScope<T>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("unused") private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(context: CoroutineScope) {
        flow.collect { scope.value = it }
    }
}
