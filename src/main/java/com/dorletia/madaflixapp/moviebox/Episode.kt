/*
 * Immutable episode record whose title, subjectId and coverUrl serve as the provider's title,
 * subtitle and description.
 */
package com.dorletia.madaflixapp.moviebox

data class Episode internal constructor(
    val subjectId: String,
    @JvmField val title: String,
    val coverUrl: String,
    val resource: MovieBoxResource,
    val caption: MovieBoxCaption
) : MovieBoxTextProvider() {
    override fun getTitle() = title
    override fun getSubtitle() = subjectId
    override fun getDescription() = coverUrl
}
