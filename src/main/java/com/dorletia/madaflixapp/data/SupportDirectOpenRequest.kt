/*
 * Serializable body carrying one user id under the JSON key target_user_id.
 */
package com.dorletia.madaflixapp.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SupportDirectOpenRequest(
    @SerialName("target_user_id")
    val targetUserId: String,
)
