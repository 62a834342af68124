package com.dorletia.madaflixapp.moviebox

/** The catalogue tab a section opened on its own is tagged with (ActionDispatcher kind 6): DEFAULT is the home tab, 0. */
enum class AudioLanguage(val value: Int) {
    DEFAULT(0)
}
