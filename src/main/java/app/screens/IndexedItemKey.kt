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
    /** With a key source that takes the index and the item (a DispatchingFunction, as SectionContentBuilder passes it). */
    constructor(keySource: (Any?, Any?) -> Any?, kind: Int, items: List<*>) : this(IndexedKey(keySource, items), kind, items)

    override fun invoke(index: Int): Any =
        (if (keyOf is IndexedKey) keyOf.keyAt(index, items[index]) else keyOf(items[index]))!!
}

/** The item's key from [keySource], given its index in [items] and the item. */
private class IndexedKey(private val keySource: (Any?, Any?) -> Any?, private val items: List<*>) : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = keySource(items.indexOf(item), item)

    /** The key from [keySource] for the item at a known [index]. */
    fun keyAt(index: Int, item: Any?): Any? = keySource(index, item)
}
