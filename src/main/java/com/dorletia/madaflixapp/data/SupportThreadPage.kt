package com.dorletia.madaflixapp.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** One page of support threads, as the thread lists read it. */
@Serializable
data class SupportThreadPage(
    val threads: List<SupportThread> = emptyList(),
    val page: Int = 1,
    @SerialName("has_more") val hasMore: Boolean = false,
    val total: Int = 0,
)
