// Stand-in for androidx.activity.result.ActivityResultLauncher / ActivityResultCallback
// (Android-only). launch() answers at once: with the contract's synchronous result when it has one
// (e.g. permissions already granted), otherwise with parseResult(RESULT_CANCELED, null).
package androidx.activity.result

import android.app.Activity
import android.content.Context
import androidx.activity.result.contract.ActivityResultContract

fun interface ActivityResultCallback<O> {
    fun onActivityResult(result: O)
}

abstract class ActivityResultLauncher<I> {
    abstract fun launch(input: I)
    fun launch(input: I, options: Any?) = launch(input)
    open fun unregister() {}

    companion object {
        fun <I, O> of(context: Context, contract: ActivityResultContract<I, O>, onResult: (O) -> Unit) =
            object : ActivityResultLauncher<I>() {
                override fun launch(input: I) {
                    val sync = contract.getSynchronousResult(context, input)
                    onResult(sync?.value ?: contract.parseResult(Activity.RESULT_CANCELED, null))
                }
            }
    }
}
