/*
 * Holds one download attempt's outcome (status, code, summary, log, failure stage, error details)
 * together with the byte counts, timing, storage, memory, network and device state around it, as a
 * JSON-serializable record. Every property has a default, so decoding accepts objects that omit
 * any key.
 */
package com.dorletia.madaflixapp.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DownloadDiagnosticReport(
    val status: String = "unknown",
    val code: String = "UNKNOWN",
    val summary: String = "",
    @SerialName("full_log") val fullLog: String = "",
    @SerialName("video_id") val videoId: String = "",
    @SerialName("video_title") val videoTitle: String = "",
    val quality: String = "",
    @SerialName("url_host") val urlHost: String = "",
    @SerialName("http_code") val httpCode: Int? = null,
    @SerialName("exception_type") val exceptionType: String = "",
    @SerialName("exception_message") val exceptionMessage: String = "",
    @SerialName("downloaded_bytes") val downloadedBytes: Long = 0,
    @SerialName("total_bytes") val totalBytes: Long = 0,
    @SerialName("speed_bytes_per_second") val speedBytesPerSecond: Long = 0,
    @SerialName("storage_available_bytes") val storageAvailableBytes: Long = 0,
    @SerialName("storage_total_bytes") val storageTotalBytes: Long = 0,
    @SerialName("storage_target") val storageTarget: String = "",
    @SerialName("storage_writable") val storageWritable: Boolean = false,
    @SerialName("legacy_storage_permission") val legacyStoragePermission: Boolean = false,
    @SerialName("available_ram_bytes") val availableRamBytes: Long = 0,
    @SerialName("network_type") val networkType: String = "",
    @SerialName("network_metered") val networkMetered: Boolean = false,
    @SerialName("network_validated") val networkValidated: Boolean = false,
    @SerialName("android_version") val androidVersion: String = "",
    @SerialName("api_level") val apiLevel: Int = 0,
    val manufacturer: String = "",
    val model: String = "",
    @SerialName("package_name") val packageName: String = "",
    @SerialName("failure_stage") val failureStage: String = "",
    @SerialName("app_version") val appVersion: String = "",
    @SerialName("started_at") val startedAt: String = "",
    @SerialName("finished_at") val finishedAt: String = "",
    @SerialName("duration_ms") val durationMs: Long = 0,
    @SerialName("updated_at") val updatedAt: String = ""
)
