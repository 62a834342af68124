// Stand-in for Compose foundation's legacy text field state (LegacyTextFieldState, internal) under
// its R8 name d0.z0_2: a = its text delegate (b = the style, g = the density, h = the font family
// resolver), e = its open input session (d0.v0_2.g closes it). Only ZentetiaTaskCoroutine's text
// cases name it; no built screen creates one.
package d0

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.Density

class z0_2(@JvmField val a: Delegate) {
    @JvmField var e: Any? = null

    class Delegate(@JvmField val b: TextStyle, @JvmField val g: Density, @JvmField val h: FontFamily.Resolver)
}
