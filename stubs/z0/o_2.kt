// Stand-in for androidx.compose.runtime.snapshots.SnapshotStateList under its R8 name z0.o_2: a
// MutableList delegating to a real SnapshotStateList, so changes recompose its readers.
package z0

import androidx.compose.runtime.snapshots.SnapshotStateList

class o_2(@JvmField val real: SnapshotStateList<Any?> = SnapshotStateList()) : MutableList<Any?> by real {
    /** R8's h(), the readable record: its c is the list as it is now. */
    fun h(): Record = Record(real.toList())

    class Record(@JvmField val c: List<Any?>)
}
