package model

import android.content.Context
import app.support2.StorageStats
import app.support2.storageVolumes

/** The device's storage as the device info card shows it: its [primary] volume's sizes (ComposeContentLambda case 6). */
class DeviceStorageInfo(val primary: StorageStats) {
    companion object {
        /** The internal storage's sizes (storageVolumes' first), or null when they can't be read. */
        @JvmStatic
        fun read(context: Context): DeviceStorageInfo? =
            storageVolumes(context).firstOrNull()?.stats?.takeIf { it.totalBytes > 0L }?.let { DeviceStorageInfo(it) }
    }
}
