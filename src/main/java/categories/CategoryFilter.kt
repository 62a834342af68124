package categories

import com.dorletia.madaflixapp.data.AppCategory

/** Which categories stay out of the series lists (the registration form's series). */
object CategoryFilter {
    /** A special category (its type, category type or content type "special") is not a series to offer. */
    @JvmStatic
    fun isHidden(category: AppCategory): Boolean =
        listOf(category.type, category.categoryType, category.contentType).any { it?.trim()?.lowercase() == "special" }
}
