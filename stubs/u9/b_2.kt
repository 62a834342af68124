// Stand-in for com.google.android.gms.common.util.PlatformVersion under its R8 name u9.b_2:
// a() = isAtLeastO.
package u9

import android.os.Build

object b_2 {
    @JvmStatic fun a(): Boolean = Build.VERSION.SDK_INT >= 26
}
