// Stand-in for androidx.compose.ui.viewinterop.AndroidView (Android-only; the desktop Compose host
// cannot place an Android view): the view is built once by factory with LocalContext and kept while
// the call stays in the composition, update runs on every composition with it, and the space the
// modifier gives stays empty (the host draws no Android view).
package androidx.compose.ui.viewinterop

import android.view.View
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext

@Composable
fun <T : View> AndroidView(
    factory: (android.content.Context) -> T,
    modifier: Modifier = Modifier,
    update: (T) -> Unit = {},
) {
    val context = LocalContext.current
    val view = remember(context) { factory(context) }
    SideEffect { update(view) }
    Box(modifier)
}
