package app.support2

import com.dorletia.madaflixapp.moviebox.ActionChip

// The pieces LazyRowContent hands to its lazy row of choices.

/** A choice's key: kind 0 the choice itself (a text). */
class ItemKeySelectors(@JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = value as String
}

/**
 * One choice of LazyRowContent's row as a chip, selected when it is [selected]; a tap hands its value
 * to [onSelect]. Kind 0: the choice is a text, shown as it is; kind 1: a pair of its value and its
 * label. Lowered item content: (item scope, index, composer, changed).
 */
class RowItemContent(
    @JvmField val items: List<*>,
    @JvmField val selected: String,
    @JvmField val onSelect: ee.c_2,
    @JvmField val kind: Int,
) : Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        val item = items[(index as Number).toInt()]
        val value = if (kind == 0) item as String else (item as Pair<*, *>).first.toString()
        val label = if (kind == 0) value else (item as Pair<*, *>).second.toString()
        ActionChip(label, value == selected, { onSelect(value) }, composer, 0)
        return Unit
    }
}
