/*
 * Serializable counters that decode to zero when a field is absent.
 */
package com.dorletia.madaflixapp.data

import kotlinx.serialization.Serializable

@Serializable
data class AdminUsage(
    val used: Int = 0,
    val limit: Int = 0,
    val remaining: Int = 0,
    val percent: Int = 0,
)
