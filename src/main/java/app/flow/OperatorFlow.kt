/*
 * OperatorFlow applies takeWhile with a predicate held untyped, and ForwardingCollector unwraps
 * DataState values before emitting them downstream.
 */
package app.flow

import app.coroutine.callSuspending
import app.datastore.DataState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.takeWhile

/** An operator over [upstream], by kind: 4 is takeWhile([block]). */
class OperatorFlow(private val upstream: Flow<*>, private val kind: Int, private val block: Any?) : Flow<Any?> {
    /**
     * The predicate is cast on each element, so block must be a suspend (Any?) -> Boolean.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<Any?>) {
        (upstream as Flow<Any?>).takeWhile { (block as suspend (Any?) -> Boolean)(it) }.collect(collector)
    }

    /**
     * The suspend override already compiles to collect(collector, continuation), so this
     * explicit-continuation entry needs its own JVM name.
     */
    @JvmName("collectFrom")
    fun collect(collector: FlowCollector<Any?>, continuation: Continuation<*>): Any? = callSuspending(continuation) { collect(collector) }
}

/** A collector that hands on, by kind: 1 a store state's value. */
class ForwardingCollector(private val downstream: FlowCollector<Any?>, private val kind: Int) : FlowCollector<Any?> {
    /**
     * Every value must be a DataState; only its value is passed on.
     */
    override suspend fun emit(value: Any?) = downstream.emit((value as DataState).value)
}
