// Stand-in for AndroidComposeView (Android-only Compose internal; the app names it
// app.support.DeferredCallInvoker), with only the members called: layoutDirection.
package app.support

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.unit.LayoutDirection

open class DeferredCallInvoker {
    /** The owner's layout direction, snapshot state as in the real view. */
    var layoutDirection: LayoutDirection by mutableStateOf(LayoutDirection.Ltr)
}
