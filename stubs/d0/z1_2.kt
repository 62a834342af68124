// Stand-in for Compose foundation's TextLayoutResultProxy under its R8 name d0.z1_2: a = the text
// layout (a_3.a.u = its input's text; b(offset) = the bounding box of the character at offset).
package d0

import androidx.compose.ui.text.TextLayoutResult

class z1_2(real: TextLayoutResult) {
    @JvmField val a = Layout(real)

    class Layout(private val real: TextLayoutResult) {
        @JvmField val a_3 = Input(real.layoutInput.text.text)
        fun b(offset: Int): h1.d_2 = real.getBoundingBox(offset).let { h1.d_2(it.left, it.top, it.right, it.bottom) }
    }

    class Input(text: String) {
        @JvmField val a = Text(text)
    }

    class Text(@JvmField val u: String)
}
