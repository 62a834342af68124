/*
 * Serializable result with an optional SupportThread, message and categories; absent keys take
 * these defaults.
 */
package com.dorletia.madaflixapp.data

import kotlinx.serialization.Serializable

@Serializable
data class SeriesAccessRequestResult(
    val thread: SupportThread? = null,
    val message: String = "",
    val categories: List<AppCategory> = emptyList()
)
