// Stand-in for androidx.activity.compose (Android-only): setContent keeps the content on the
// stand-in ComponentActivity for the host; BackHandler registers its callback with the activity
// while enabled; rememberLauncherForActivityResult remembers a launcher answering as the
// ActivityResultLauncher stand-in does.
package androidx.activity.compose

import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionContext
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalContext

fun ComponentActivity.setContent(parent: CompositionContext? = null, content: @Composable () -> Unit) {
    // As on a device, the content sees the activity as its lifecycle owner.
    this.content = {
        androidx.compose.runtime.CompositionLocalProvider(androidx.lifecycle.compose.LocalLifecycleOwner provides this) { content() }
    }
}

@Composable
fun BackHandler(enabled: Boolean = true, onBack: () -> Unit) {
    val activity = LocalContext.current as? ComponentActivity ?: return
    val current = rememberUpdatedState(onBack)
    DisposableEffect(activity, enabled) {
        val callback = { current.value() }
        if (enabled) activity.backHandlers.add(callback)
        onDispose { activity.backHandlers.remove(callback) }
    }
}

class ManagedActivityResultLauncher<I, O>(private val launcher: ActivityResultLauncher<I>) : ActivityResultLauncher<I>(), e.i_2, picker.FilePicker {
    override fun launch(input: I) = launcher.launch(input)
    @Suppress("UNCHECKED_CAST")
    override fun v(input: Any?) = launch(input as I)
}

@Composable
fun <I, O> rememberLauncherForActivityResult(
    contract: ActivityResultContract<I, O>,
    onResult: (O) -> Unit,
): ManagedActivityResultLauncher<I, O> {
    val context = LocalContext.current
    val current = rememberUpdatedState(onResult)
    return remember(contract) {
        ManagedActivityResultLauncher<I, O>(ActivityResultLauncher.of(context, contract) { current.value(it) })
    }
}
