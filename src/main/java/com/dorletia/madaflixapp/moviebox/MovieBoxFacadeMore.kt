@file:JvmMultifileClass
@file:JvmName("MovieBoxKt")

package com.dorletia.madaflixapp.moviebox

/** The subjects of a catalogue page that pass the type filter: every one for ALL, else those of its type. */
fun filterCategories(items: List<MovieBoxItem>, filter: FilterType): List<MovieBoxItem> =
    if (filter == FilterType.ALL) items else items.filter { it.subjectType == filter.subjectType }
