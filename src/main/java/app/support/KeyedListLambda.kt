package app.support

/**
 * A lazy list's item key over an indexed list ([kind] 15: the key function [keyOf] of the index and
 * the entry at that index, e.g. a cast page's row of titles).
 */
class KeyedListLambda(
    @JvmField val keyOf: Function2<Any?, Any?, Any?>,
    @JvmField val kind: Int,
    @JvmField val entries: List<*>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any = keyOf.invoke(index, entries[index])!!
}
