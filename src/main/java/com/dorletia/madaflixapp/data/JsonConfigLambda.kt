package com.dorletia.madaflixapp.data

import com.dorletia.madaflixapp.moviebox.MovieBoxItem

/** Key parts of the catalogue's lazy rows, chosen by [kind]: one element of a row as text. */
class JsonConfigLambda(@JvmField val kind: Int) : (Any?) -> CharSequence {
    override fun invoke(value: Any?): CharSequence = when (value) {
        // Search rows (18) and a person's films (20) hold catalogue items: their subject id.
        is MovieBoxItem -> value.subjectId
        else -> value.toString()
    }
}
