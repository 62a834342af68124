/*
 * Serializable body naming the support group thread to delete, keyed thread_id.
 */
package com.dorletia.madaflixapp.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SupportGroupDeleteRequest(
    @SerialName("thread_id") val threadId: String
)
