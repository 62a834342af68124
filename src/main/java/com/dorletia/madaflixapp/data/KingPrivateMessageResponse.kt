/*
 * Holds a decoded server reply with a success flag, sent and failed counts, and an optional
 * support thread.
 */
package com.dorletia.madaflixapp.data

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so kotlinx.serialization can decode replies that omit any of these
 * keys.
 */
@Serializable
data class KingPrivateMessageResponse(
    val ok: Boolean = false,
    val message: String? = null,
    val sent: Int = 0,
    val failed: Int = 0,
    val tokens: Int = 0,
    val stats: KingPrivateMessageStats? = null,
    val thread: SupportThread? = null,
    val data: SupportThread? = null
)
