package com.dorletia.madaflixapp.moviebox

/**
 * An episode pairs its resource with its caption.
 */
data class Episode internal constructor(
    override val subjectId: String,
    override val title: String,
    override val coverUrl: String,
    val resource: MovieBoxResource,
    val caption: MovieBoxCaption
) : MovieBoxTextProvider()
