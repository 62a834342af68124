/*
 * Serializable flag, three counts and an optional message; absent fields decode to false, zero or
 * null.
 */
package com.dorletia.madaflixapp.data

import kotlinx.serialization.Serializable

@Serializable
data class AdminUserActionResponse(
    val ok: Boolean = false,
    val updated: Int = 0,
    val reset: Int = 0,
    val deleted: Int = 0,
    val message: String? = null,
)
