package util

import android.os.Build

/** The Android API level the app runs on. */
object Platform {
    @JvmField
    val SDK_LEVEL: Int = Build.VERSION.SDK_INT

    val sdkInt: Int get() = Build.VERSION.SDK_INT
}
