// Compose state types under the invented package state that MovieBoxLazyContent casts its fields to:
// LongState is the long state (runtime.LongState, which p0.a1_2 implements), ComposeStateHolder a
// plain MutableState; TypedHolder's StateCell the same, made by States.mutableStateOf with
// EqualityPolicies' structural policy.
package state

typealias LongState = runtime.LongState
typealias ComposeStateHolder = androidx.compose.runtime.MutableState<Any?>
typealias StateCell = androidx.compose.runtime.MutableState<Any?>

object States {
    @JvmStatic fun mutableStateOf(value: Any?, policy: androidx.compose.runtime.SnapshotMutationPolicy<Any?>): StateCell =
        androidx.compose.runtime.mutableStateOf(value, policy)
}

object EqualityPolicies {
    @JvmField val STANDARD: androidx.compose.runtime.SnapshotMutationPolicy<Any?> = androidx.compose.runtime.structuralEqualityPolicy()
}
