/*
 * Fills the scope passed to invoke with one scope.g call, which receives the list size, a key
 * built by m0.d6_2, a MovieboxItemKeys content value, and a RowItemContent wrapped by x0.a_2. The
 * index chooses the selector and the constant codes.
 */
package app.support2

import com.dorletia.madaflixapp.moviebox.ItemMapper
import com.dorletia.madaflixapp.moviebox.MovieboxItemKeys

class LazyRowContent(
    @JvmField val items: List<@JvmSuppressWildcards Any?>,
    @JvmField val text: String,
    @JvmField val callback: ee.c_2,
    @JvmField val index: Int
) : ee.c_2 {
    override operator fun invoke(p1: Any?): Any {
        val scope = p1 as x.g_2
        // Index 0 uses ItemKeySelectors(0) with codes 11 and 13 and RowItemContent index 0. Any
        // other index uses ItemMapper(29) with 16 and 17 and RowItemContent index 1. items, text
        // and callback are passed through unchanged.
        when (index) {
            0 -> {
                val keySelector = ItemKeySelectors(0)
                val items = this.items
                val size = items.size
                val key = m0.d6_2(keySelector, 11, items)
                val contentType = MovieboxItemKeys(13, items)
                val itemContent = RowItemContent(items, text, callback, 0)
                scope.g(size, key, contentType, x0.a_2(itemContent, true, -632812321))
            }

            else -> {
                val keySelector = ItemMapper(29)
                val items = this.items
                val size = items.size
                val key = m0.d6_2(keySelector, 16, items)
                val contentType = MovieboxItemKeys(17, items)
                val itemContent = RowItemContent(items, text, callback, 1)
                scope.g(size, key, contentType, x0.a_2(itemContent, true, -632812321))
            }
        }
        return Unit
    }
}
