// The invented names nodes.NodeSet for androidx.collection's ArraySet, and nodes.NodeSetIterator:
// an iterator over such a set.
package nodes

import androidx.collection.ArraySet

typealias NodeSet = ArraySet<Any?>

class NodeSetIterator(set: ArraySet<Any?>) : MutableIterator<Any?> by set.iterator()
