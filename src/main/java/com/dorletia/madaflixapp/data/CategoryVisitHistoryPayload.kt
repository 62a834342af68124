/*
 * Decodes visit records and the server_time key, each empty when that key is absent.
 */
package com.dorletia.madaflixapp.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CategoryVisitHistoryPayload(
    val visits: List<CategoryVisitRecord> = emptyList(),
    @SerialName("server_time") val serverTime: String = "",
)
