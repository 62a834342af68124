/*
 * Generic reply wrapper: success flag, optional payload, optional message.
 */
package com.dorletia.madaflixapp.data

import kotlinx.serialization.Serializable

@Serializable
data class ApiResponse<T>(
    val ok: Boolean = false,
    val data: T? = null,
    val message: String? = null,
)
