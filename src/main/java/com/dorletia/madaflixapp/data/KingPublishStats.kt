/*
 * Delivery statistics nested in a publish reply, each field zero when absent from JSON.
 */
package com.dorletia.madaflixapp.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class KingPublishStats(
    val users: Int = 0,
    val tokens: Int = 0,
    val received: Int = 0,
    @SerialName("target_total") val targetTotal: Int = 0,
    val percent: Float = 0f
)
