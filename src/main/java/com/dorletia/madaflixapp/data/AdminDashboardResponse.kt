/*
 * Decoded admin dashboard reply, where every field has a default, so keys missing from the JSON
 * decode to empty values.
 */
package com.dorletia.madaflixapp.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The JSON key admin_breakdown fills adminBreakdown, and an absent message stays null.
 */
@Serializable
data class AdminDashboardResponse(
    val ok: Boolean = false,
    val role: String = "",
    val stats: AdminUsersStats = AdminUsersStats(),
    val quota: AdminUsage = AdminUsage(),
    @SerialName("admin_breakdown")
    val adminBreakdown: List<AdminDashboardBreakdown> = emptyList(),
    val message: String? = null
)
