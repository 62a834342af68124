package com.dorletia.madaflixapp.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** One page of the accounts an admin manages. */
@Serializable
data class AdminUsersResponse(
    val data: List<ZentetiaUser> = emptyList(),
    val page: Int = 1,
    @SerialName("has_more") val hasMore: Boolean = false,
    val total: Int = 0,
)
