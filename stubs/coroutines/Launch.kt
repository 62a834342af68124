// Stand-ins for kotlinx's launch and GlobalScope under invented names (coroutines.launch, SharedScope).
package coroutines

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch as launchJob

fun CoroutineScope.launch(block: suspend (CoroutineScope) -> Unit): Job = launchJob { block(this) }

@OptIn(kotlinx.coroutines.DelicateCoroutinesApi::class)
val SharedScope: CoroutineScope = GlobalScope
