/*
 * Decodes user and admin target option lists with their totals, defaulting any absent key to empty
 * or zero.
 */
package com.dorletia.madaflixapp.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class KingAnnouncementTargetsData(
    val users: List<KingTargetOption> = emptyList(),
    val admins: List<KingTargetOption> = emptyList(),
    @SerialName("total_users")
    val totalUsers: Int = 0,
    @SerialName("total_admins")
    val totalAdmins: Int = 0
)
