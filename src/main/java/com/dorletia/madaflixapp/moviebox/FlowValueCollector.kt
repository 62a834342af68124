package com.dorletia.madaflixapp.moviebox

import androidx.compose.runtime.MutableState
import androidx.work.impl.constraints.ConstraintsState
import androidx.work.impl.constraints.OnConstraintsStateChangedListener
import androidx.work.impl.model.WorkSpec
import kotlinx.coroutines.flow.FlowCollector

/**
 * The collectors that AppCoroutineTask hands its flows to, by [kind]: 0 puts each value into the
 * state ([extra]), 5 tells the listener ([target]) the work's ([extra]) constraints state, and the
 * others hand each value to [target] (a state takes it as its value, a function is called with it).
 */
@Suppress("UNCHECKED_CAST")
class FlowValueCollector(private val target: Any?, private val kind: Int, private val extra: Any?) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> (extra as MutableState<Any?>).value = value
            5 -> (target as OnConstraintsStateChangedListener).onConstraintsStateChanged(extra as WorkSpec, value as ConstraintsState)
            else -> when (target) {
                is MutableState<*> -> (target as MutableState<Any?>).value = value
                is Function1<*, *> -> (target as (Any?) -> Any?)(value)
            }
        }
    }
}

/** The block that snapshotFlow reads: the value of a state, or what a function answers. */
class SnapshotValueReader(private val target: Any, @Suppress("unused") private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (target) {
        is androidx.compose.runtime.State<*> -> target.value
        is Function0<*> -> target()
        else -> target
    }
}
