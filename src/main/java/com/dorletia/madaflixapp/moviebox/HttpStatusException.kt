package com.dorletia.madaflixapp.moviebox

import me.p_2

/**
 * Thrown for an HTTP error response; the message carries the status and a shortened body.
 */
class HttpStatusException(
    @JvmField val statusCode: Int,
    @JvmField val body: String,
) : RuntimeException("HTTP " + statusCode + " " + p_2.W0(240, body))
