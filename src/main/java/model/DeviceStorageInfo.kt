package model

import android.os.Environment
import android.os.StatFs

/** A storage volume's sizes in bytes. */
class StorageVolumeInfo(val totalBytes: Long, val freeBytes: Long)

/** The device's storage as the device info card shows it: its [primary] volume (ComposeContentLambda case 6). */
class DeviceStorageInfo(val primary: StorageVolumeInfo) {
    companion object {
        /** The data partition's sizes, or null when they can't be read. */
        @JvmStatic
        fun read(): DeviceStorageInfo? = runCatching {
            val stat = StatFs(Environment.getDataDirectory().path)
            DeviceStorageInfo(StorageVolumeInfo(stat.totalBytes, stat.availableBytes))
        }.getOrNull()
    }
}
