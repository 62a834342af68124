// Stand-in for androidx.activity.ComponentActivity (Android-only): a real android.app.Activity that
// Robolectric starts. It keeps the Compose content given to setContent (for the host, which composes
// it in a desktop Compose scene) and the back handlers of BackHandler; registerForActivityResult
// gives a launcher that answers with the contract's synchronous result, or else starts the
// contract's activity for a result (or asks for the permissions), delivered through
// onActivityResult (onRequestPermissionsResult) to that launcher.
// Like the real one it owns a ViewModelStore (the host provides it to viewModel()) and is the
// LifecycleOwner its content sees (setContent provides it as LocalLifecycleOwner).
package androidx.activity

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions.Companion.EXTRA_PERMISSIONS
import androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions.Companion.EXTRA_PERMISSION_GRANT_RESULTS
import androidx.compose.runtime.Composable
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

open class ComponentActivity : Activity(), ViewModelStoreOwner, LifecycleOwner {
    override val viewModelStore = ViewModelStore()

    // Like the real one it is a LifecycleOwner whose state follows the activity's callbacks.
    private val lifecycleRegistry = LifecycleRegistry.createUnsafe(this)
    override val lifecycle: Lifecycle get() = lifecycleRegistry

    override fun onCreate(savedInstanceState: android.os.Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE)
    }

    override fun onStart() {
        super.onStart()
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START)
    }

    override fun onResume() {
        super.onResume()
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
    }

    override fun onPause() {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        super.onPause()
    }

    override fun onStop() {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
        super.onStop()
    }

    override fun onDestroy() {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        super.onDestroy()
        if (!isChangingConfigurations) viewModelStore.clear()
    }

    /** The content given to setContent, composed by the host. */
    var content: (@Composable () -> Unit)? = null

    /** Enabled BackHandler callbacks, innermost last. */
    val backHandlers = mutableListOf<() -> Unit>()

    override fun onBackPressed() {
        backHandlers.lastOrNull()?.invoke() ?: finish()
    }

    /** Launches waiting for their result, by request code. */
    private val launched = mutableMapOf<Int, (Int, Intent?) -> Unit>()
    private var nextRequestCode = 0x10000

    /** Starts [intent] for a result, handed to [onResult] when it comes back. */
    fun startForResult(intent: Intent, onResult: (resultCode: Int, data: Intent?) -> Unit) {
        val requestCode = nextRequestCode++
        launched[requestCode] = onResult
        startActivityForResult(intent, requestCode)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        launched.remove(requestCode)?.invoke(resultCode, data) ?: super.onActivityResult(requestCode, resultCode, data)
    }

    /** Asks the system for [permissions]; its answer comes back as the library's result intent. */
    fun requestPermissionsForResult(permissions: Array<String>, onResult: (resultCode: Int, data: Intent?) -> Unit) {
        val requestCode = nextRequestCode++
        launched[requestCode] = onResult
        requestPermissions(permissions, requestCode)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        val answer = Intent().putExtra(EXTRA_PERMISSIONS, permissions).putExtra(EXTRA_PERMISSION_GRANT_RESULTS, grantResults)
        launched.remove(requestCode)?.invoke(RESULT_OK, answer) ?: super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    fun <I, O> registerForActivityResult(
        contract: ActivityResultContract<I, O>,
        callback: ActivityResultCallback<O>,
    ): ActivityResultLauncher<I> = ActivityResultLauncher.of(this, contract) { callback.onActivityResult(it) }
}
