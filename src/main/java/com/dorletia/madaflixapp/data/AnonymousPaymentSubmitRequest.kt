/*
 * Serializable request body for submitting an anonymous payment; most fields map to snake_case
 * JSON keys, while identifier keeps its own name.
 */
package com.dorletia.madaflixapp.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Device, selected series and ariary total default to empty or zero when callers omit them.
 */
@Serializable
data class AnonymousPaymentSubmitRequest(
    @SerialName("user_id") val userId: String,
    @SerialName("thread_id") val threadId: String,
    @SerialName("access_token") val accessToken: String,
    @SerialName("device_id") val deviceId: String = "",
    val identifier: String,
    @SerialName("full_name") val fullName: String,
    @SerialName("selected_series") val selectedSeries: List<String> = emptyList(),
    @SerialName("total_ariary") val totalAriary: Int = 0
)
