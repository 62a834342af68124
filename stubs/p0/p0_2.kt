// Stand-in for the SnapshotMutationPolicy singletons under the R8 name p0.p0_2 (typed p0.p0_2 as
// the lowered Java declares them): z = structuralEqualityPolicy(), x = referentialEqualityPolicy().
package p0

import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.referentialEqualityPolicy
import androidx.compose.runtime.structuralEqualityPolicy

class p0_2 private constructor(real: SnapshotMutationPolicy<Any?>) : SnapshotMutationPolicy<Any?> by real {
    companion object {
        @JvmField val z: p0_2 = p0_2(structuralEqualityPolicy())
        @JvmField val x: p0_2 = p0_2(referentialEqualityPolicy())

        /** b(info) = takes a recomposer's info out of the running set (p0.m1_2.v). */
        @JvmStatic fun b(info: Any?) = m1_2.v.remove(info)
    }
}
