/*
 * Request body for an anonymous support claim, serialized with snake_case JSON keys.
 */
package com.dorletia.madaflixapp.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field here, deviceId included, has no default and must be supplied.
 */
@Serializable
data class AnonymousSupportClaimRequest(
    @SerialName("user_id") val userId: String,
    @SerialName("thread_id") val threadId: String,
    @SerialName("access_token") val accessToken: String,
    @SerialName("device_id") val deviceId: String
)
