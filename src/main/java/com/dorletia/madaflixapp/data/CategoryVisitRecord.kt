package com.dorletia.madaflixapp.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** One visit of a series category by the current user, newest first in the history. */
@Serializable
data class CategoryVisitRecord(
    @SerialName("category_id") val categoryId: String = "",
    @SerialName("visited_at") val visitedAt: String = ""
)
