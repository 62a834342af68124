package app.collect

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

/** Flow's dropWhile: values are dropped while [predicate] holds; from the first that fails ([matched]) all pass on. */
class DropWhileCollector(private val matched: Ref.BooleanRef, private val downstream: FlowCollector<Any?>, private val predicate: Any?) :
    FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        if (!matched.element && !(predicate as suspend (Any?) -> Boolean)(value)) matched.element = true
        if (matched.element) downstream.emit(value)
    }
}
