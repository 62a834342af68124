@file:JvmMultifileClass
@file:JvmName("MovieBoxKt")

package com.dorletia.madaflixapp.moviebox

/** The subjects of a catalogue page that pass the type filter: every one for ALL, else those of its type. */
fun filterCategories(items: List<MovieBoxItem>, filter: FilterType): List<MovieBoxItem> =
    if (filter == FilterType.ALL) items else items.filter { it.subjectType == filter.subjectType }

private const val SEARCH_PREFS = "moviebox_search"
private const val SEARCH_HISTORY_KEY = "moviebox_search_history"
private const val SEARCH_HISTORY_SEPARATOR = "|||"
private const val SEARCH_HISTORY_MAX = 20

/** The searches kept on this device, newest first. */
fun loadSearchHistory(context: android.content.Context): List<String> =
    context.getSharedPreferences(SEARCH_PREFS, 0).getString(SEARCH_HISTORY_KEY, "").orEmpty()
        .split(SEARCH_HISTORY_SEPARATOR).map { it.trim() }.filter { it.isNotEmpty() }

/** Puts [query] first in the kept searches (an earlier copy, whatever its case, is dropped), keeping the last 20. */
fun saveSearchHistory(context: android.content.Context, query: String) {
    val clean = query.trim()
    if (clean.isEmpty()) return
    val history = (listOf(clean) + loadSearchHistory(context).filterNot { it.equals(clean, ignoreCase = true) }).take(SEARCH_HISTORY_MAX)
    context.getSharedPreferences(SEARCH_PREFS, 0).edit()
        .putString(SEARCH_HISTORY_KEY, history.joinToString(SEARCH_HISTORY_SEPARATOR)).apply()
}
