package app.screens

/**
 * A lazy list's key by index: the key [keyOf] gives for the item at that index of [items]
 * ([kind] names the list, as its builders pass it).
 */
class IndexedItemKey(
    private val keyOf: (Any?) -> Any?,
    @JvmField val kind: Int,
    private val items: List<*>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any = keyOf(items[index])!!
}
