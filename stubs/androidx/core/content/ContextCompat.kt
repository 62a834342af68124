// Stand-in for androidx.core.content.ContextCompat (Android-only): checkSelfPermission hands on to
// android.content.Context.
package androidx.core.content

import android.content.Context

object ContextCompat {
    @JvmStatic fun checkSelfPermission(context: Context, permission: String): Int = context.checkSelfPermission(permission)
    @JvmStatic fun getColor(context: Context, id: Int): Int = context.getColor(id)
}
