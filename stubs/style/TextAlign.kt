// Stand-in for androidx.compose.ui.text.style.TextAlign under the invented name style.TextAlign,
// built from its packed value (1 Left, 2 Right, 3 Center, 4 Justify, 5 Start, 6 End); m0.g8_2's
// Text hands on `real`.
package style

import androidx.compose.ui.text.style.TextAlign as RealTextAlign

class TextAlign(@JvmField val value: Int) {
    val real: RealTextAlign
        get() = when (value) {
            1 -> RealTextAlign.Left; 2 -> RealTextAlign.Right; 3 -> RealTextAlign.Center
            4 -> RealTextAlign.Justify; 5 -> RealTextAlign.Start; 6 -> RealTextAlign.End
            else -> RealTextAlign.Unspecified
        }
}
