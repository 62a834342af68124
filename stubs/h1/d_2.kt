// Stand-in for Compose UI's Rect under its R8 name h1.d_2 (left, top, right, bottom); real = the Rect.
package h1

import androidx.compose.ui.geometry.Rect

class d_2(left: Float, top: Float, right: Float, bottom: Float) {
    @JvmField val real = Rect(left, top, right, bottom)
}
