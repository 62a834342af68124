// Stand-in for a bottom sheet's completion handler under its R8 name app.screens.h5_2 (kind 0):
// once the hiding job ends, onDismiss runs if the sheet is no longer visible.
package app.screens

@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
class h5_2(private val state: k7_2, private val onDismiss: () -> Any?, private val kind: Int) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        if (!state.real.isVisible) onDismiss()
    }
}
