/*
 * Serializable AppCategory list; a missing categories field decodes as empty.
 */
package com.dorletia.madaflixapp.data

import kotlinx.serialization.Serializable

@Serializable
data class SeriesAccessRequestOptions(
    val categories: List<AppCategory> = emptyList()
)
