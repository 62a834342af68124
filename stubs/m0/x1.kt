// Stand-in for material3's ContentColorKt under its R8 name m0.x1: a = LocalContentColor, whose
// a(color) = `provides`, the value CompositionLocalProvider (p0.d_2.a) hands to the content.
package m0

import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.ProvidedValue
import androidx.compose.ui.graphics.Color

object x1 {
    @JvmField val a = ContentColor()

    class ContentColor {
        fun a(color: i1.v_2): ProvidedValue<Color> = LocalContentColor provides color.color
    }
}
