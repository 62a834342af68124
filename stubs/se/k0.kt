// Stand-in for the kotlinx.coroutines.flow statics R8 merged under se.k0: b(value) =
// MutableStateFlow(value).
package se

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first

object k0 {
    /** a = the "no value yet" marker of sharing. */
    @JvmField val a: Any = Any()
    /** e(flow, capacity) = buffer(capacity). */
    @JvmStatic fun e(flow: kotlinx.coroutines.flow.Flow<Any?>, capacity: Int) = flow.buffer(capacity)
    /** h(flow) = distinctUntilChanged(). */
    @JvmStatic fun h(flow: kotlinx.coroutines.flow.Flow<Any?>) = flow.distinctUntilChanged()
    /** j(flow, predicate) = first(predicate). */
    @JvmStatic suspend fun <T> j(flow: kotlinx.coroutines.flow.Flow<T>, predicate: (T) -> Boolean): T = flow.first { predicate(it) }
    @JvmStatic fun b(value: Any?): t0_2 = t0_2(MutableStateFlow(value))
}
