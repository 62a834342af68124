// Stand-in for the Compose runtime's StructuralEqualityPolicy object (internal; the app names it
// runtime.EmptyValue), the policy of a plain mutableStateOf.
package runtime

import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.structuralEqualityPolicy

object EmptyValue : SnapshotMutationPolicy<Any?> by structuralEqualityPolicy()
