package com.dorletia.madaflixapp.moviebox

/**
 * The content type of a lazy list's items built from a list ([items]): as LazyListScope.items(list)
 * does without one, every item has the same (null) type. [kind] told R8's copies apart.
 */
class ListItemLambda(private val kind: Int, private val items: List<*>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = null
}
