package app.lambda

import app.datastore.FinalState

/** A flow's predicate, by kind: 2 holds until a store's final state. */
class FlowPredicates(arity: Int, completion: Any?, private val kind: Int) : suspend (Any?) -> Boolean {
    override suspend fun invoke(value: Any?): Boolean = value !is FinalState
}
