/*
 * Carries a serializable request body with user IDs, singly or as a list.
 */
package com.dorletia.madaflixapp.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field has a default, so decoding tolerates absent keys.
 */
@Serializable
data class AdminUserIdsRequest(
    @SerialName("user_ids") val userIds: List<String> = emptyList(),
    @SerialName("user_id") val userId: String? = null,
    @SerialName("expires_at") val expiresAt: String? = null,
)
