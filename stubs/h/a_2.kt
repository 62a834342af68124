// Stand-in for the activity-result contract R8 named h.a_2 (constructor kind; MainActivity
// registers kind 1 and ignores its result): starts no activity and gives null.
package h

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract

class a_2(@JvmField val kind: Int) : ActivityResultContract<Any?, Any?>() {
    override fun createIntent(context: Context, input: Any?) = Intent()
    override fun parseResult(resultCode: Int, intent: Intent?): Any? = null
}
