// Stand-in for the Play services package manager wrapper (R8 name b_2: Wrappers.packageManager
// as a, PackageManagerWrapper.getApplicationInfo as d), handing on to android's PackageManager.
package app.notify

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager

class b_2(private val context: Context) {
    @Throws(PackageManager.NameNotFoundException::class)
    fun d(flags: Int, packageName: String): ApplicationInfo =
        context.packageManager.getApplicationInfo(packageName, flags)

    companion object {
        @JvmStatic
        fun a(context: Context): b_2 = b_2(context)
    }
}
