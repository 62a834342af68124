/*
 * Decoded reply to a publish request; defaults let any missing JSON key still decode.
 */
package com.dorletia.madaflixapp.data

import kotlinx.serialization.Serializable

@Serializable
data class KingPublishResponse(
    val ok: Boolean = false,
    val message: String? = null,
    val sent: Int = 0,
    val failed: Int = 0,
    val tokens: Int = 0,
    val stats: KingPublishStats? = null
)
