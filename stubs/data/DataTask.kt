// Stand-in: data.DataTask, the suspend block runners.runTask runs; kind 13 gives its wrapper's value.
package data

import actions.ActionWrapper
import kotlinx.coroutines.CoroutineScope

class DataTask(private val wrapper: ActionWrapper, private val completion: Any?, private val kind: Int) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = wrapper.action()
}
