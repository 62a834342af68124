package com.dorletia.madaflixapp.data

import kotlinx.serialization.Serializable

/** Whether the other side of a support thread is typing, and who. */
@Serializable
data class SupportTypingStatus(
    val typing: Boolean = false,
    val user: SupportUser? = null,
)
