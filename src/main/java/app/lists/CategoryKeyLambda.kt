package app.lists

import com.dorletia.madaflixapp.data.AppCategory
import com.dorletia.madaflixapp.notifications.SeriesNotice

/**
 * A lazy list's key for an element of a category's screen (CategoryScreenLambda kind 3): kind 10
 * a series notice's row, under the category's id so two series' notices never share a key.
 */
class CategoryKeyLambda(private val kind: Int, private val category: AppCategory) : (Any?) -> Any {
    override fun invoke(element: Any?): Any {
        val id = (element as? SeriesNotice)?.id?.ifBlank { null } ?: element.hashCode().toString()
        return "category_notice_${category.id}_$id"
    }
}
