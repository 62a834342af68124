package layout

/** A node's place in drawing order: [zIndex], then [placeOrder] (ComparatorChain kind 0's tie-break). */
class SortKey(val zIndex: Float, val placeOrder: Int) {
    companion object {
        @JvmField
        val COMPARATOR: Comparator<SortKey> = compareBy<SortKey> { it.zIndex }.thenBy { it.placeOrder }
    }
}
