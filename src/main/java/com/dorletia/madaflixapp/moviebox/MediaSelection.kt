package com.dorletia.madaflixapp.moviebox

/** The title whose captions the subtitle summary (CategoryPanelContent kind 0) lists; they are saved under its folder. */
class MediaSelection(private val title: String) {
    fun title(): String = title
}
