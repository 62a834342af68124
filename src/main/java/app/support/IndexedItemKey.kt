package app.support

/**
 * A lazy list's item key by index (EpisodeListContent's episode rows): [key] given the index and
 * the item of [items] there; [kind] is the caller's lambda kind (not read).
 */
class IndexedItemKey(
    private val key: (Any?, Any?) -> Any?,
    private val kind: Int,
    private val items: List<*>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(index, items[index]) ?: index
}
