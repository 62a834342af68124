// Stand-in for kotlinx.coroutines' dropWhile flow under the R8 name kc.b0_2 (flow, kind, predicate):
// the real dropWhile with the predicate as a suspend function.
package kc

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.dropWhile

class b0_2(flow: Flow<Any?>, private val kind: Int, predicate: Any?) :
    @Suppress("UNCHECKED_CAST")
    Flow<Any?> by flow.dropWhile({ value -> (predicate as suspend (Any?) -> Boolean)(value) })
