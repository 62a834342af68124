// Stand-in for an R8 group of flow collectors under the invented name producers.ProduceStateCollector:
// each value collected becomes the produced state's value (collectAsState's collector).
package producers

import androidx.compose.runtime.ProduceStateScope
import kotlinx.coroutines.flow.FlowCollector

class ProduceStateCollector<T>(private val scope: ProduceStateScope<T>, @Suppress("unused") private val kind: Int) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        scope.value = value
    }
}
