/*
 * Maps a lazy-list index to a content type or, in the fallback mode, passes one argument to a list
 * of callbacks. Compose calls it as a content-type function, so [value] arrives as the item index,
 * and [mode], fixed at construction, picks the branch.
 */
package com.dorletia.madaflixapp.moviebox

import com.dorletia.madaflixapp.data.CategoryHighlightItem
import com.dorletia.madaflixapp.data.ZentetiaUser

/**
 * Content type lookup shared by several lazy lists; [mode] selects the list it serves.
 * Any other mode treats [items] as callbacks and passes the argument to each of them.
 */
class MovieboxItemKeys(
    val mode: Int,
    val items: List<*>,
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        when (mode) {
            // These modes return null as the content type, but the lookup still runs, so a
            // non-numeric value or an index outside [items] throws.
            0, 1, 5, 6, 7, 9, 10, 11, 12, 13, 14, 15, 16, 17, 19, 21, 22, 23, 24, 25, 26, 27, 28 -> {
                items[(value as Number).toInt()]
                return null
            }
            2 -> {
                items[(value as Number).toInt()] as MovieBoxHomeSection?
                return "moviebox_home_section"
            }
            // The cast only checks the entry's type, and the string is fixed per mode: mode 3 with
            // index 0 yields "poster_row" whatever the row holds.
            3, 4 -> {
                items[(value as Number).toInt()] as List<*>?
                return "poster_row"
            }
            8 -> {
                items[(value as Number).toInt()] as ZentetiaUser?
                return "admin_user"
            }
            18 -> {
                items[(value as Number).toInt()] as List<*>?
                return "zentetia_catalog_row"
            }
            20 -> {
                items[(value as Number).toInt()] as CategoryHighlightItem?
                return "recent_series"
            }
            else -> {
                // Here [value] can be any argument. Every entry must be a one-argument function,
                // and its results are dropped in favour of Unit.
                val size = items.size
                for (i in 0 until size) {
                    @Suppress("UNCHECKED_CAST")
                    (items[i] as (Any?) -> Any?).invoke(value)
                }
                return Unit
            }
        }
    }
}
