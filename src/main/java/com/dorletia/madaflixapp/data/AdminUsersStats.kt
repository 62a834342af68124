package com.dorletia.madaflixapp.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Compteurs admin sur les utilisateurs.
 */
@Serializable
data class AdminUsersStats(
    val total: Int = 0,
    val admins: Int = 0,
    val users: Int = 0,
    val active: Int = 0,
    val expired: Int = 0,
    @SerialName("with_device") val withDevice: Int = 0,
    @SerialName("free_device") val freeDevice: Int = 0
)
