// Stand-in: context.TaskContext, the coroutine context runners.runTask runs on.
package context

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

class TaskContext(val context: CoroutineContext = EmptyCoroutineContext)
