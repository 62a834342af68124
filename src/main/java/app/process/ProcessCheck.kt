package app.process

import android.os.Build

/** Platform version checks (the Play services PlatformVersion helper). */
object ProcessCheck {
    @JvmStatic
    fun isAtLeastOreo(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
}
