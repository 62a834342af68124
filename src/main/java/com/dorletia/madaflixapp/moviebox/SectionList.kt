package com.dorletia.madaflixapp.moviebox

/**
 * Screen state for one titled section, with a deep link and the tab it belongs to.
 */
data class SectionList(
    val title: String,
    val items: List<Any?>,
    val deepLink: String,
    val tabId: Int,
) : ScreenState()
