/*
 * Describes one device's identity, hardware, storage, battery and screen as a
 * kotlinx.serialization record whose JSON keys are snake_case names, except manufacturer, model
 * and brand.
 */
package com.dorletia.madaflixapp.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The first six properties have no defaults, so decoding fails if their keys are absent; the rest
 * fall back to empty text, zero, or -1 for batteryLevel. RAM and storage are each carried twice,
 * as text and as a byte count.
 */
@Serializable
data class DeviceInfo(
    @SerialName("device_id") val deviceId: String,
    @SerialName("device_name") val deviceName: String,
    val manufacturer: String,
    val model: String,
    @SerialName("os_version") val osVersion: String,
    @SerialName("app_version") val appVersion: String,
    val brand: String = "",
    @SerialName("api_level") val apiLevel: Int = 0,
    @SerialName("total_ram") val totalRam: String = "",
    @SerialName("total_ram_bytes") val totalRamBytes: Long = 0L,
    @SerialName("available_ram") val availableRam: String = "",
    @SerialName("available_ram_bytes") val availableRamBytes: Long = 0L,
    @SerialName("internal_storage") val internalStorage: String = "",
    @SerialName("internal_storage_bytes") val internalStorageBytes: Long = 0L,
    @SerialName("available_storage") val availableStorage: String = "",
    @SerialName("available_storage_bytes") val availableStorageBytes: Long = 0L,
    @SerialName("battery_level") val batteryLevel: Int = -1,
    @SerialName("screen_size") val screenSize: String = "",
    @SerialName("screen_resolution") val screenResolution: String = ""
)
