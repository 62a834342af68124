// Stand-in for the R8 lambda group a2.d1_2 (kind, captured) of Compose, used as a snapshot apply
// observer. No kind is run by the built files.
package a2

import androidx.compose.runtime.snapshots.Snapshot

class d1_2(private val kind: Int, private val captured: Any?) : (Set<Any>, Snapshot) -> Unit {
    override fun invoke(changed: Set<Any>, snapshot: Snapshot) = throw IllegalStateException("a2.d1_2 kind $kind")
}
