package model

import com.dorletia.madaflixapp.data.AppCategory

/** A category's kind as the category card asks it (VideoCardContent2). */
object CategoryKinds {
    /** A series: it counts seasons, or its kind reads as one (« Séries »). */
    @JvmStatic
    fun isSeries(category: AppCategory): Boolean =
        (category.seasonsCount ?: 0) > 0 || ui.CategoryUi.label(category) == "S\u00e9ries"
}
