/*
 * Holds whether a URL is usable, its optional response code and the final URL.
 */
package com.dorletia.madaflixapp.moviebox

data class MediaProbeResult(
    val usable: Boolean,
    val responseCode: Int?,
    val finalUrl: String,
)
