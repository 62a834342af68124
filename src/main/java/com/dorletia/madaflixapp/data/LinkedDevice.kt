/*
 * Holds one linked device's identity, hardware and storage figures, login history and latest
 * download diagnostic as a kotlinx.serialization record whose properties map to snake_case JSON
 * keys through SerialName. Every property is nullable and defaults to null, so a payload that
 * omits any key still decodes, leaving that property null.
 */
package com.dorletia.madaflixapp.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each RAM and storage figure comes as a String plus a Long under a matching _bytes key, and both
 * are read independently. Timestamps stay raw strings, and last_download_diagnostic nests a
 * DownloadDiagnosticReport.
 */
@Serializable
data class LinkedDevice(
    @SerialName("device_id") val deviceId: String? = null,
    @SerialName("device_name") val deviceName: String? = null,
    @SerialName("manufacturer") val manufacturer: String? = null,
    @SerialName("model") val model: String? = null,
    @SerialName("brand") val brand: String? = null,
    @SerialName("os_version") val osVersion: String? = null,
    @SerialName("api_level") val apiLevel: Int? = null,
    @SerialName("app_version") val appVersion: String? = null,
    @SerialName("total_ram") val totalRam: String? = null,
    @SerialName("total_ram_bytes") val totalRamBytes: Long? = null,
    @SerialName("available_ram") val availableRam: String? = null,
    @SerialName("available_ram_bytes") val availableRamBytes: Long? = null,
    @SerialName("internal_storage") val internalStorage: String? = null,
    @SerialName("internal_storage_bytes") val internalStorageBytes: Long? = null,
    @SerialName("available_storage") val availableStorage: String? = null,
    @SerialName("available_storage_bytes") val availableStorageBytes: Long? = null,
    @SerialName("battery_level") val batteryLevel: Int? = null,
    @SerialName("screen_size") val screenSize: String? = null,
    @SerialName("screen_resolution") val screenResolution: String? = null,
    @SerialName("metrics_updated_at") val metricsUpdatedAt: String? = null,
    @SerialName("first_login_at") val firstLoginAt: String? = null,
    @SerialName("last_login_at") val lastLoginAt: String? = null,
    @SerialName("last_ip") val lastIp: String? = null,
    @SerialName("last_download_diagnostic") val lastDownloadDiagnostic: DownloadDiagnosticReport? = null
)
