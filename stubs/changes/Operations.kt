// Stand-in for androidx.compose.runtime.changelist.Operations / Operation under the invented names
// changes.OperationStack and changes.Operations, and the composer's change-list writer as a lowered
// ReusableContentHost reads it (changes.ChangeListWriter): the operations it is handed are listed.
package changes

class OperationStack {
    @JvmField val pending = ArrayList<Any>()
    fun push(operation: Any) { pending.add(operation) }
}

object Operations {
    @JvmField val deactivateCurrentGroup: Any = "DeactivateCurrentGroup"
}

class ChangeListWriter {
    @JvmField val changeList = ChangeList()
    fun realizeOperationLocation(forParent: Boolean) {}
}

class ChangeList {
    @JvmField val operations = OperationStack()
}
