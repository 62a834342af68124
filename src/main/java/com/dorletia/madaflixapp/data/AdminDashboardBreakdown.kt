/*
 * Serializable pair of a ZentetiaUser and AdminUsersStats; both fall back to default-constructed
 * instances when absent.
 */
package com.dorletia.madaflixapp.data

import kotlinx.serialization.Serializable

@Serializable
data class AdminDashboardBreakdown(
    val admin: ZentetiaUser = ZentetiaUser(),
    val stats: AdminUsersStats = AdminUsersStats()
)
