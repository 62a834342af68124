/*
 * Models an admin reply: status flag, user records, messages and quota usage.
 */
package com.dorletia.madaflixapp.data

import kotlinx.serialization.Serializable

/**
 * Keys missing from the JSON decode to defaults.
 */
@Serializable
data class AdminUserResponse(
    val ok: Boolean = false,
    val user: ZentetiaUser? = null,
    val admin: ZentetiaUser? = null,
    val message: String? = null,
    val suggestion: String? = null,
    val quota: AdminUsage? = null,
)
