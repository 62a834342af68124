package com.dorletia.madaflixapp.notifications

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A push token with the device it belongs to. */
@Serializable
data class NotificationTokenRequest(
    val token: String,
    @SerialName("device_id") val deviceId: String,
    @SerialName("device_name") val deviceName: String,
    val manufacturer: String,
    val model: String,
    val brand: String,
    @SerialName("os_version") val osVersion: String,
    @SerialName("api_level") val apiLevel: Int,
    @SerialName("app_version") val appVersion: String,
    @SerialName("total_ram") val totalRam: String,
    @SerialName("total_ram_bytes") val totalRamBytes: Long,
    @SerialName("internal_storage") val internalStorage: String,
    @SerialName("internal_storage_bytes") val internalStorageBytes: Long,
    @SerialName("screen_size") val screenSize: String,
    @SerialName("screen_resolution") val screenResolution: String,
)
