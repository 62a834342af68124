// Stand-ins for kotlinx's runBlocking pieces under invented names: runners.runTask runs [block] on
// [context]'s coroutine context and waits for its value (TaskResult); context.TaskContext holds that
// context; data.DataTask runs an actions.ActionWrapper's block (kind 13).
package runners

import context.TaskContext
import data.DataTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking

class TaskResult(val value: Any?)

fun runTask(scope: CoroutineScope, context: TaskContext, lazy: Boolean, block: DataTask): TaskResult =
    TaskResult(runBlocking(context.context) {
        scope.async(context.context, if (lazy) CoroutineStart.LAZY else CoroutineStart.DEFAULT) { block.invoke(this) }.await()
    })
