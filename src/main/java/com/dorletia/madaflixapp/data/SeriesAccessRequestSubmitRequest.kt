/*
 * Serializable request body listing the selected series as strings.
 */
package com.dorletia.madaflixapp.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SeriesAccessRequestSubmitRequest(
    @SerialName("selected_series")
    val selectedSeries: List<String>
)
