/*
 * Serializable record of user, token, thread and failure counts plus a target type; each field's
 * default fills keys missing when decoding.
 */
package com.dorletia.madaflixapp.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class KingPrivateMessageStats(
    val users: Int = 0,
    val tokens: Int = 0,
    val threads: Int = 0,
    val failed: Int = 0,
    @SerialName("target_type") val targetType: String = "",
)
