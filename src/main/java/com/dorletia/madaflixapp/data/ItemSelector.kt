package com.dorletia.madaflixapp.data

/**
 * The key (kind 22) and content type (kind 23) of MovieBoxLambda3 kind 0's list items: a category's
 * or a video's id (any other item as its text), and the item's kind.
 */
class ItemSelector(private val kind: Int) : (Any?) -> Any {
    override fun invoke(item: Any?): Any = when (kind) {
        22 -> when (item) {
            is AppCategory -> item.id
            is VideoModel -> item.id
            else -> item.toString()
        }
        else -> item?.javaClass?.simpleName ?: "item"
    }
}
