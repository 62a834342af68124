/*
 * Registers the items of a RowSection with a lazy-row scope. The item count is read from
 * section.items and passed to scope.g together with an ItemContentType and a RowItemContent that
 * carries selected and onSelect.
 */
package com.dorletia.madaflixapp.moviebox

/**
 * LazyRow content that lays out the items of [section]; [kind] is passed on to the item content.
 */
class LazyRowItems(
    @JvmField val section: RowSection,
    @JvmField val selected: String,
    @JvmField val onSelect: (String) -> Unit,
    @JvmField val kind: Int,
) : ee.c_2 {

    override fun invoke(o: Any?): Any? {
        val kind = this.kind
        val scope = o as x.g_2
        // The branches differ only in passing kind 0 or 1 to ItemContentType and RowItemContent.
        // Items must be a List or the cast throws, and an empty list gives a count of 0.
        when (kind) {
            0 -> {
                val items = section.items
                val size = (items as List<*>).size
                val contentType = ItemContentType(0, items)
                val itemContent = RowItemContent(items, selected, onSelect, 0)
                scope.g(size, null, contentType, x0.a_2(itemContent, true, -632812321))
            }
            else -> {
                val items = section.items
                val size = (items as List<*>).size
                val contentType = ItemContentType(1, items)
                val itemContent = RowItemContent(items, selected, onSelect, 1)
                scope.g(size, null, contentType, x0.a_2(itemContent, true, -632812321))
            }
        }
        return Unit
    }
}
