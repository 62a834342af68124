package com.dorletia.madaflixapp.moviebox

import com.dorletia.madaflixapp.data.AppCategory

/**
 * An item's label for a joined text, as SupportActionLambda kind 2 hands kind 21 to joinToString:
 * a chosen series (an [AppCategory]) by its title, one per line of the access request.
 */
class ItemLabelLambda(@Suppress("unused") private val kind: Int) : (Any?) -> CharSequence {
    override fun invoke(item: Any?): CharSequence = (item as AppCategory).displayTitle
}
