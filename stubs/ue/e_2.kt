// Stand-in for kotlinx.coroutines.internal.ContextScope under its R8 name ue.e_2: a CoroutineScope
// over the given context (what CoroutineScope(context) and rememberCoroutineScope give).
package ue

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

class e_2(context: CoroutineContext) : CoroutineScope {
    override val coroutineContext: CoroutineContext = context
}
