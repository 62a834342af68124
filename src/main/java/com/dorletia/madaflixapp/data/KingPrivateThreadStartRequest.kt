/*
 * Serializable payload carrying one user id under the key target_user_id, which decodes as empty
 * when the key is absent.
 */
package com.dorletia.madaflixapp.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class KingPrivateThreadStartRequest(
    @SerialName("target_user_id") val targetUserId: String = "",
)
