package layout

/** A node's place in drawing order: [zIndex], then [placeOrder] (ComparatorChain kind 0's tie-break). */
class SortKey(val zIndex: Float, val placeOrder: Int) {
    /** The layout's modifier nodes, walked for its semantics (CacheCallback case 1). */
    var nodeChain: NodeChain = NodeChain()

    companion object {
        @JvmField
        val COMPARATOR: Comparator<SortKey> = compareBy<SortKey> { it.zIndex }.thenBy { it.placeOrder }
    }
}
