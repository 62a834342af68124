// Stand-in for the provider R8 grouped under a9.k_2 (context, case): case 0 gives Play's
// AppUpdateManager (the stand-in app.util2.e_2) for the context.
package a9

import android.content.Context

class k_2(@JvmField val context: Context, @JvmField val case: Byte) {
    fun a(): Any = app.util2.e_2(context)
}
