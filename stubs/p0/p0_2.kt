// Stand-in for the SnapshotMutationPolicy singletons under the R8 name p0.p0_2:
// z = structuralEqualityPolicy().
package p0

import androidx.compose.runtime.structuralEqualityPolicy

object p0_2 {
    @JvmField val z: Any = structuralEqualityPolicy<Any?>()
}
