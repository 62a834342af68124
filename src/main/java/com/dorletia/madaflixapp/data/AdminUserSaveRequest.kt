package com.dorletia.madaflixapp.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The account form of an administrator (or the king), sent to `admin/user_save`: no [userId]
 * creates the account, a [userId] edits it. A blank [password] keeps the current one on an edit.
 * [allowedSeries] null leaves the series as they are, and [maxUsers] null the administrator's
 * account quota.
 */
@Serializable
data class AdminUserSaveRequest(
    @SerialName("user_id") val userId: String? = null,
    val username: String = "",
    val password: String = "",
    @SerialName("display_name") val displayName: String = "",
    @SerialName("phone_number") val phoneNumber: String = "",
    val role: String = "user",
    @SerialName("expires_at") val expiresAt: String = "",
    @SerialName("max_devices") val maxDevices: Int = 1,
    @SerialName("allowed_series") val allowedSeries: List<String>? = null,
    @SerialName("max_users") val maxUsers: Int? = null,
)
