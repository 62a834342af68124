package com.dorletia.madaflixapp.moviebox

/**
 * The catalogue section a subject screen's list came from (SectionRowContent, MovieboxLazyContent):
 * its [title] and its request [params]; the "P" parameter names the source shown on its items.
 */
data class MovieBoxSection(val title: String, val params: Map<String, String> = emptyMap())
