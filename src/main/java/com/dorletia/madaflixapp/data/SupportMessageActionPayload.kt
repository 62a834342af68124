/*
 * Holds a decoded support-message action result; keys absent from the input fall back to null, an
 * empty list or zero.
 */
package com.dorletia.madaflixapp.data

import kotlinx.serialization.Serializable

@Serializable
data class SupportMessageActionPayload(
    val message: SupportMessage? = null,
    val messages: List<SupportMessage> = emptyList(),
    val total: Int = 0,
)
