/*
 * Screen state holding a subject id plus an optional resource id, URL and resolution.
 */
package com.dorletia.madaflixapp.moviebox

data class Watch internal constructor(
    val subjectId: String,
    val resourceId: String?,
    val url: String?,
    val resolution: String?
) : ScreenState()
