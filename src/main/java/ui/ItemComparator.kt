package ui

import com.dorletia.madaflixapp.data.AppCategory

/** The order of the series offered at registration (AppCoroutineTask kind 18): by name, whatever the case. */
class ItemComparator(@Suppress("unused") private val kind: Int) : Comparator<AppCategory> {
    override fun compare(a: AppCategory, b: AppCategory): Int = String.CASE_INSENSITIVE_ORDER.compare(a.name, b.name)
}
