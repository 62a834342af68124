// Stand-in for androidx.compose.ui.platform.CompositionLocalsKt under the name app.support.x1:
// e = LocalGraphicsContext, l = LocalLayoutDirection (the real locals).
package app.support

import androidx.compose.ui.platform.LocalGraphicsContext
import androidx.compose.ui.platform.LocalLayoutDirection

object x1 {
    @JvmField val e = LocalGraphicsContext
    @JvmField val l = LocalLayoutDirection
}
