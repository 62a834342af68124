// Stand-in for androidx.core.content.ContextCompat under its R8 name d3.g_2: a = checkSelfPermission.
package d3

import android.content.Context

object g_2 {
    @JvmStatic fun a(context: Context?, permission: String): Int = androidx.core.content.ContextCompat.checkSelfPermission(context!!, permission)
}
