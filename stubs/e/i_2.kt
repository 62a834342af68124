// Stand-in for androidx.activity.compose.ManagedActivityResultLauncher under its R8 name e.i_2: an
// ActivityResultLauncher handing on to the launcher it wraps; v(input) = launch(input).
package e

import androidx.activity.result.ActivityResultLauncher

open class i_2(private val launcher: ActivityResultLauncher<Any?>) : ActivityResultLauncher<Any?>() {
    override fun launch(input: Any?) = launcher.launch(input)
    fun v(input: Any?) = launch(input)
}
