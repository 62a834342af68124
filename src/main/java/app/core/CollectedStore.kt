package app.core

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** A store whose values come as the flow [a] (the source CollectListLambda collects; R8 name k_2). */
class k_2(@JvmField val a: Flow<Any?>)

/**
 * The collector CollectListLambda hands [a]'s flow to (R8 name f): each value is added to [items];
 * in [variant] 0 [state] then holds the list collected so far, otherwise the latest value.
 */
class f(private val items: ArrayList<Any>, private val state: p0.v0_2, private val variant: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value != null) items.add(value)
        state.value = if (variant == 0) items.toList() else value
    }
}
