// Stand-in under the first commit's invented name content.PermissionCheck for
// androidx.core.content.ContextCompat.checkSelfPermission (0 = granted).
package content

import android.content.Context
import androidx.core.content.ContextCompat

object PermissionCheck {
    @JvmStatic
    fun check(context: Context, permission: String): Int = ContextCompat.checkSelfPermission(context, permission)
}
