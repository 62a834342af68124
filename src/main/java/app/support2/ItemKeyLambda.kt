package app.support2

import com.dorletia.madaflixapp.data.AppCategory

/** The key of a category's row in a lazy list: its id, or its categories' ids for a grid row ([kind] told R8's copies apart). */
class ItemKeyLambda(private val kind: Int) : (Any?) -> Any {
    override fun invoke(item: Any?): Any = (item as? List<*>)?.joinToString("+") { (it as AppCategory).id } ?: (item as AppCategory).id
}
