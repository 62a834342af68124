// Stand-in for the R8 lambda group oc.b_2 (action, continuation): collectLatest's action handed to
// te.j_2, which runs block for each latest value.
package oc

import kotlin.coroutines.Continuation

class b_2<T>(@JvmField val block: suspend (T) -> Unit, private val continuation: Continuation<*>?)
