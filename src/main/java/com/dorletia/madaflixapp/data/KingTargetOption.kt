/*
 * Serializable record that maps the snake_case JSON keys display_name and created_by to
 * properties.
 */
package com.dorletia.madaflixapp.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so absent keys still decode: role becomes "member" and count
 * becomes 0.
 */
@Serializable
data class KingTargetOption(
    val id: String = "",
    val username: String = "",
    @SerialName("display_name") val displayName: String = "",
    val label: String = "",
    val role: String = "member",
    @SerialName("created_by") val createdBy: String = "",
    val count: Int = 0
)
