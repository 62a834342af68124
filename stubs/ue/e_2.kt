// Stand-in for kotlinx.coroutines.internal.ContextScope under its R8 name ue.e_2: a CoroutineScope
// over the context it is given (the real ContextScope does the same; its class is internal); also
// scopes.ContextScope, the name Java callers type it with.
package ue

import kotlin.coroutines.CoroutineContext

class e_2(override val coroutineContext: CoroutineContext) : pe.z_2, scopes.ContextScope {
    override fun toString(): String = "CoroutineScope(coroutineContext=$coroutineContext)"
}
