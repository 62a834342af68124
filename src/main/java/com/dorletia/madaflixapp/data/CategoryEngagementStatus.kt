package com.dorletia.madaflixapp.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The current user's like and favourite of a category, with the category's like count. */
@Serializable
data class CategoryEngagementStatus(
    @SerialName("category_id") val categoryId: String = "",
    val liked: Boolean = false,
    val favorite: Boolean = false,
    @SerialName("like_count") val likeCount: Int = 0
)
