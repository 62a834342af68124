// Stand-in for androidx.activity.result.contract.ActivityResultContract and ActivityResultContracts
// (Android-only): the contracts the code names, building their intents and reading their results
// with android.* as the library does.
package androidx.activity.result.contract

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager

abstract class ActivityResultContract<I, O> {
    abstract fun createIntent(context: Context, input: I): Intent
    abstract fun parseResult(resultCode: Int, intent: Intent?): O
    open fun getSynchronousResult(context: Context, input: I): SynchronousResult<O>? = null

    class SynchronousResult<T>(val value: T)
}

class ActivityResultContracts {
    /** Picks a piece of content of the given MIME type (an image type for photos); the result is its Uri, null when nothing is picked. */
    open class GetContent : ActivityResultContract<String, android.net.Uri?>() {
        override fun createIntent(context: Context, input: String) =
            Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE).setType(input)
        override fun parseResult(resultCode: Int, intent: Intent?): android.net.Uri? =
            intent.takeIf { resultCode == android.app.Activity.RESULT_OK }?.data
    }

    class RequestPermission : ActivityResultContract<String, Boolean>() {
        override fun createIntent(context: Context, input: String) =
            Intent("androidx.activity.result.contract.action.REQUEST_PERMISSIONS").putExtra("permissions", arrayOf(input))
        override fun parseResult(resultCode: Int, intent: Intent?): Boolean =
            RequestMultiplePermissions().parseResult(resultCode, intent).values.any { it }
        override fun getSynchronousResult(context: Context, input: String) =
            if (context.checkSelfPermission(input) == PackageManager.PERMISSION_GRANTED) SynchronousResult(true) else null
    }

    class RequestMultiplePermissions : ActivityResultContract<Array<String>, Map<String, Boolean>>() {
        override fun createIntent(context: Context, input: Array<String>) =
            Intent("androidx.activity.result.contract.action.REQUEST_PERMISSIONS").putExtra("permissions", input)
        /** The answer's permissions with whether each was granted; none unless the answer is RESULT_OK. */
        override fun parseResult(resultCode: Int, intent: Intent?): Map<String, Boolean> {
            if (resultCode != android.app.Activity.RESULT_OK || intent == null) return emptyMap()
            val names = intent.getStringArrayExtra(EXTRA_PERMISSIONS) ?: return emptyMap()
            val results = intent.getIntArrayExtra(EXTRA_PERMISSION_GRANT_RESULTS) ?: return emptyMap()
            return names.zip(results.toList()) { name, result -> name to (result == PackageManager.PERMISSION_GRANTED) }.toMap()
        }
        override fun getSynchronousResult(context: Context, input: Array<String>) =
            if (input.all { context.checkSelfPermission(it) == PackageManager.PERMISSION_GRANTED })
                SynchronousResult(input.associateWith { true }) else null

        companion object {
            const val EXTRA_PERMISSIONS = "androidx.activity.result.contract.extra.PERMISSIONS"
            const val EXTRA_PERMISSION_GRANT_RESULTS = "androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS"
        }
    }

    /**
     * Starts an IntentSender (Play's in-app update flow) for a result. The update stand-in starts
     * no flow, so nothing is ever launched through it; the result is the activity's result code.
     */
    class StartIntentSenderForResult : ActivityResultContract<Any?, Int>() {
        override fun createIntent(context: Context, input: Any?) =
            Intent("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST")
        override fun parseResult(resultCode: Int, intent: Intent?): Int = resultCode
    }
}
