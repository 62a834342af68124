// Compose geometry's Size accessors under the name the app gives them (geometry.Sizes).
package geometry

import androidx.compose.ui.geometry.Size

object Sizes {
    @JvmStatic fun height(size: Size): Float = size.height
}
