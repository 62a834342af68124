/*
 * Pairs one MovieBoxResource with its subject's id, title and cover as a MovieBoxSource; toString
 * labels it Single.
 */
package com.dorletia.madaflixapp.moviebox

data class SingleSubjectItem(
    override val subjectId: String,
    override val title: String,
    override val coverUrl: String,
    val resource: MovieBoxResource
) : MovieBoxSource() {
    override fun toString(): String =
        "Single(subjectId=$subjectId, title=$title, coverUrl=$coverUrl, resource=$resource)"
}
