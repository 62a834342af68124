// Stand-in for androidx.activity.result.ActivityResultLauncher / ActivityResultCallback
// (Android-only). launch() answers at once with the contract's synchronous result when it has one
// (e.g. permissions already granted). Otherwise, from a ComponentActivity, it starts the contract's
// intent for a result (a picker: the system answers later, through the activity's onActivityResult)
// or, for a permission request, asks the activity's requestPermissions, as the library does (the
// system's answer comes through onRequestPermissionsResult). A launch from another context is
// answered at once with parseResult(RESULT_CANCELED, null). v = launch (its R8 name).
package androidx.activity.result

import android.app.Activity
import android.content.Context
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContract

fun interface ActivityResultCallback<O> {
    fun onActivityResult(result: O)
}

abstract class ActivityResultLauncher<I> {
    abstract fun launch(input: I)
    fun launch(input: I, options: Any?) = launch(input)
    open fun unregister() {}
    @Suppress("UNCHECKED_CAST")
    open fun v(input: Any?) = launch(input as I)

    companion object {
        const val REQUEST_PERMISSIONS = "androidx.activity.result.contract.action.REQUEST_PERMISSIONS"

        fun <I, O> of(context: Context, contract: ActivityResultContract<I, O>, onResult: (O) -> Unit) =
            object : ActivityResultLauncher<I>() {
                override fun launch(input: I) {
                    val sync = contract.getSynchronousResult(context, input)
                    val request = contract.createIntent(context, input)
                    if (sync == null && context is ComponentActivity) {
                        val answer = { code: Int, data: android.content.Intent? -> onResult(contract.parseResult(code, data)) }
                        return if (request.action == REQUEST_PERMISSIONS) {
                            context.requestPermissionsForResult(request.getStringArrayExtra("permissions") ?: emptyArray(), answer)
                        } else context.startForResult(request, answer)
                    }
                    onResult(sync?.value ?: contract.parseResult(Activity.RESULT_CANCELED, null))
                }
            }
    }
}
