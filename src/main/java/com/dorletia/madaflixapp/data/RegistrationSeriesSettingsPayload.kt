package com.dorletia.madaflixapp.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The series offered at registration: every category, and the ids the king enabled. */
@Serializable
data class RegistrationSeriesSettingsPayload(
    val categories: List<AppCategory> = emptyList(),
    @SerialName("enabled_series") val enabledSeries: List<String> = emptyList(),
)
