/*
 * Serializable login body holding credentials and nested device info.
 */
package com.dorletia.madaflixapp.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only anonymousSupport has a default, null; the other three properties are required.
 */
@Serializable
data class LoginRequest(
    val username: String,
    val password: String,
    val device: DeviceInfo,
    @SerialName("anonymous_support") val anonymousSupport: AnonymousSupportClaimRequest? = null
)
