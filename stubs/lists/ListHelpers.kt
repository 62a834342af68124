// Stand-in for Compose runtime's toMutableStateList under the invented name lists.ListHelpers:
// toStateList hands on to the real one (a SnapshotStateList holding the elements).
package lists

import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.toMutableStateList

object ListHelpers {
    @JvmStatic fun <T> toStateList(items: Collection<T>): SnapshotStateList<T> = items.toMutableStateList()
}
