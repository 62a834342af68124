/*
 * Holds one season of a MovieBox subject with its resources, and toString labels it Season rather
 * than MovieBoxSeason.
 */
package com.dorletia.madaflixapp.moviebox

data class MovieBoxSeason(
    override val subjectId: String,
    override val title: String,
    override val coverUrl: String,
    val season: Int,
    val resources: ArrayList<MovieBoxResource>
) : MovieBoxSource() {
    override fun toString(): String =
        "Season(subjectId=$subjectId, title=$title, coverUrl=$coverUrl, season=$season, resources=$resources)"
}
