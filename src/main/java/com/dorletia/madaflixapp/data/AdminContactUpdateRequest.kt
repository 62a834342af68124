/*
 * Serializable contact request body holding a phone number, Facebook profile URL and Facebook name
 * under snake_case JSON keys; each field defaults to an empty string.
 */
package com.dorletia.madaflixapp.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AdminContactUpdateRequest(
    @SerialName("phone_number") val phoneNumber: String = "",
    @SerialName("facebook_profile_url") val facebookProfileUrl: String = "",
    @SerialName("facebook_name") val facebookName: String = ""
)
