/*
 * Serializable request body that carries a single id string, which is empty by default.
 */
package com.dorletia.madaflixapp.data

import kotlinx.serialization.Serializable

@Serializable
data class KingDeleteRequest(
    val id: String = ""
)
