package com.dorletia.madaflixapp.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** One page of the support directory. */
@Serializable
data class SupportDirectoryPage(
    val users: List<SupportDirectoryUser> = emptyList(),
    val page: Int = 1,
    @SerialName("has_more") val hasMore: Boolean = false,
)
