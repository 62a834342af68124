// Stand-in for the activity-result contracts R8 grouped under h.a_2 (constructor kind). MainActivity
// registers kind 1, the request of several runtime permissions (ActivityResultContracts
// .RequestMultiplePermissions), and ignores its result; other kinds start nothing and give null.
package h

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts

class a_2(@JvmField val kind: Int) : ActivityResultContract<Any?, Any?>() {
    private val permissions = ActivityResultContracts.RequestMultiplePermissions()

    @Suppress("UNCHECKED_CAST")
    override fun createIntent(context: Context, input: Any?) =
        if (kind == 1) permissions.createIntent(context, input as Array<String>) else Intent()
    override fun parseResult(resultCode: Int, intent: Intent?): Any? =
        if (kind == 1) permissions.parseResult(resultCode, intent) else null
    @Suppress("UNCHECKED_CAST")
    override fun getSynchronousResult(context: Context, input: Any?): SynchronousResult<Any?>? =
        if (kind == 1) permissions.getSynchronousResult(context, input as Array<String>) as SynchronousResult<Any?>? else null
}
