/*
 * Season record whose text getters return coverUrl as the title, subjectId as the subtitle and
 * title as the description.
 */
package com.dorletia.madaflixapp.moviebox

import java.util.ArrayList

data class Season(
    val subjectId: String,
    @JvmField val title: String,
    val coverUrl: String,
    val season: Int,
    val resources: ArrayList<Any>
) : MovieBoxTextProvider() {
    override fun getTitle() = coverUrl
    override fun getSubtitle() = subjectId
    override fun getDescription() = title
}
