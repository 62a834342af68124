/*
 * Holds the serializable result of an admin username check.
 */
package com.dorletia.madaflixapp.data

import kotlinx.serialization.Serializable

/**
 * Every field has a default, so decoding accepts JSON that leaves any of them out; only message
 * can be null.
 */
@Serializable
data class AdminUsernameCheckResponse(
    val ok: Boolean = false,
    val username: String = "",
    val available: Boolean = false,
    val exists: Boolean = false,
    val suggestion: String = "",
    val message: String? = null
)
