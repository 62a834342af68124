// Stand-in for Compose's platform typeface loader under its R8 name o2.m_2: b(family, weight, style) loads a
// named family, d(weight, style) the default one, both at the weight and style asked for.
package o2

import android.graphics.Typeface
import androidx.compose.ui.text.font.FontWeight

class m_2 {
    fun b(family: l_2, weight: FontWeight, style: Int): Typeface =
        Typeface.create(Typeface.create(family.a, Typeface.NORMAL), weight.weight, style == 1)

    fun d(weight: FontWeight, style: Int): Typeface = Typeface.create(Typeface.DEFAULT, weight.weight, style == 1)
}
